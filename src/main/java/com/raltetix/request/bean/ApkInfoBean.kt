package com.raltetix.request.bean

/**
 * The newest app version the server offers.
 */
data class ApkInfoBean(
    val versionCode: Int,
    val versionName: String,
    val content: String?,
    val url: String
)
