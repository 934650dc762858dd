/*
 * An article's title and its content, which may be null when not sent.
 */
package com.raltetix.request.bean

data class ArticleDetail(
    val title: String,
    val content: String?
)
