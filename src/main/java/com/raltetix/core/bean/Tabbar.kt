package com.raltetix.core.bean

import java.io.Serializable

/**
 * Tabbar设置
 */
data class Tabbar(
    val count: Int,
    val extrudeIndex: Int,
    val iconType: Int,
    val items: List<TabbarItem>,
    val styleType: Int
) : Serializable
