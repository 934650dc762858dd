package com.raltetix.request.bean

/**
 * One way of earning points: what it is, and the points earned of those it can give.
 */
data class IntegralList(
    val title: String,
    val content: String,
    val ownIntegral: Int,
    val totalIntegral: Int
)
