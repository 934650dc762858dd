package com.raltetix.request.bean

/**
 * A special column card with articles. type says what it opens with contentId: 1 a column,
 * 2 a subject, 3 a leader; logoStyle 1 square logo, 2 wide logo, 3 none.
 */
data class SpecialColumnInfoBean(
    val type: Int,
    val contentId: String,
    val displayName: String?,
    val backgroundColor: String?,
    val logoStyle: Int,
    val logoUrl: String?,
    val isEnabledMarquee: Boolean,
    val isContainClassify: Boolean,
    val isShowedHeadImage: Boolean,
    val articles: List<NewsListItem>?
)
