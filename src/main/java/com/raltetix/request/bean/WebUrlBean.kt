/*
 * Holds one url string taken from the server's response.
 */
package com.raltetix.request.bean

data class WebUrlBean(val url: String)
