package com.raltetix.request.bean

/**
 * One page of a leader's articles.
 */
data class RelevantNewsBean(val items: List<NewsListItem>?)
