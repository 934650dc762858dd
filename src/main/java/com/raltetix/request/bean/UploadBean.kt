/*
 * Holds the single path string for an uploaded resource.
 */
package com.raltetix.request.bean

data class UploadBean(val path: String)
