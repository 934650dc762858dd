/*
 * Holds three mutable strings and is Serializable, so it can be passed whole.
 */
package com.raltetix.request.bean

import java.io.Serializable

data class ColumnDetailBean(
    var mappingColumn:String,
    var link:String,
    var protocolValue:String
):Serializable
