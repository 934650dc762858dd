/*
 * A class with no members, so it carries no data.
 */
package com.raltetix.request.bean

class DoubleColumnBean
