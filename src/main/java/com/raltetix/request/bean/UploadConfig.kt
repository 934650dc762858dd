/*
 * The values an upload uses: resource type, key, domain and token.
 */
package com.raltetix.request.bean

data class UploadConfig(
    val resourceType: Int,
    val key: String,
    val resourceDomain: String,
    val token: String
)
