/*
 * A class with no members, so instances hold no values.
 */
package com.raltetix.request.bean

class DoubleColumnItem
