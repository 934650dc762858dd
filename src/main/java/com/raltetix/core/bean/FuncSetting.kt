package com.raltetix.core.bean

import java.io.Serializable

/**
 * A function setting: type 1 column, 2 Aheading:// protocol, 3 web address, 4 page.
 */
data class FuncSetting(val type: Int, val value: String, val protocolValue: String) : Serializable
