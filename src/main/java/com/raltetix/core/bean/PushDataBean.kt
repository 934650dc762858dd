package com.raltetix.core.bean

/**
 * A push message's payload: type 2 opens the article id of the given article type.
 */
data class PushDataBean(
    val type: Int,
    val articleType: Int,
    val id: Int,
    val isContainClassify: Boolean
)
