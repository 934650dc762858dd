/*
 * A class with no members, so there is no data here.
 */
package com.raltetix.request.bean

class WZDetailBean
