/*
 * Part of ConfigBean, which AppUserState caches as JSON; it may be null there.
 */
package com.raltetix.core.bean

import java.io.Serializable

data class CustomHomeStyle(val isEnabledCustomizeSlide: Boolean) : Serializable
