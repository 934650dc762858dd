package com.raltetix.modulehome

/**
 * This module's binding variable ids, as numbered in the app's binding id table.
 */
object BindingIds {
    /** "adapter" */
    const val pagerAdapter = 1

    /** "click" */
    const val clickHandler = 4

    /** "globalVM" */
    const val globalViewModel = 11

    /** "pagerListener" */
    const val bottomNavListener = 24
}
