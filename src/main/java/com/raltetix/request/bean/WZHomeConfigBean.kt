/*
 * A class with no fields or functions, so it holds nothing.
 */
package com.raltetix.request.bean

class WZHomeConfigBean
