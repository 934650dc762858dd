package com.raltetix.core.bean

import java.io.Serializable

/**
 * The app config from getAppConfig: theme colour, bottom tab bar and home page style.
 */
data class ConfigBean(
    val themeColor: String,
    val tabbar: Tabbar,
    val customHomeStyle: CustomHomeStyle?
) : Serializable
