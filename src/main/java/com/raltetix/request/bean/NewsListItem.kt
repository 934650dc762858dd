package com.raltetix.request.bean

/**
 * An article in a list: opened by its id and article type (16 a subject).
 */
data class NewsListItem(
    val id: Int,
    val articleType: Int,
    val title: String?,
    val imageUrl: String?,
    val isContainClassify: Boolean
)
