package com.raltetix.request.bean

/**
 * A card of up to two leaders' heads.
 */
data class Leaders(val backgroundColor: String?, val items: List<DemeanorListBean>?)
