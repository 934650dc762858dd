package com.raltetix.core.bean

import java.io.Serializable

/**
 * One bottom tab: type 1 column, 2 protocol address, 3 web address, with its value.
 */
data class TabbarItem(
    val id: Int,
    val type: Int,
    val value: String,
    val title: String?
) : Serializable
