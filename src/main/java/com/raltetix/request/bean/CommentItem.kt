/*
 * One comment as shown: the author's nickname and head image, the time, the text and an optional
 * ipHome.
 */
package com.raltetix.request.bean

data class CommentItem(
    val nickName: String,
    val headImage: String,
    val commentTime: String,
    val content: String,
    val ipHome: String?
)
