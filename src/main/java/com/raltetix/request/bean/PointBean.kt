/*
 * The member's total points, today's points, and each way of earning them.
 */
package com.raltetix.request.bean

data class PointBean(
    val integral: Int,
    val todayIntegral: Int,
    val integralList: List<IntegralList>
)
