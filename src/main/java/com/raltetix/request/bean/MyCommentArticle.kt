/*
 * The id and title of the article that a comment is on.
 */
package com.raltetix.request.bean

data class MyCommentArticle(
    val id: Int,
    val title: String
)
