/*
 * A class with no members, so it stores no values.
 */
package com.raltetix.request.bean

class WZRankDetailBean
