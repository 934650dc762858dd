package com.raltetix.request.bean

/**
 * One of the member's comments with the article it is on, and the reply it answers if any.
 */
data class MyCommentItem(
    val comment: CommentItem,
    val article: MyCommentArticle,
    val reply: CommentItem?
)
