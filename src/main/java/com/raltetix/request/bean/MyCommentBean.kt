/*
 * The member's comments as a list of MyCommentItem entries.
 */
package com.raltetix.request.bean

data class MyCommentBean(
    val items: List<MyCommentItem>
)
