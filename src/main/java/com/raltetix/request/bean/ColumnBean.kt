package com.raltetix.request.bean

/**
 * A column page's cards, in order.
 */
data class ColumnBean(val items: List<ColumnItem>?)

/**
 * One card: its kind (the name of the view holder that shows it) and that kind's data.
 */
data class ColumnItem(
    val kind: String,
    val leaders: Leaders?,
    val singleLeader: SingleLeader?,
    val specialColumn: SpecialColumnInfoBean?
)
