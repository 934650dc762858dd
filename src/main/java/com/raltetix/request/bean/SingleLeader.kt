package com.raltetix.request.bean

/**
 * A card of one leader with articles; logoStyle 1 square logo, 2 wide logo, 3 none.
 */
data class SingleLeader(
    val backgroundColor: String?,
    val logoStyle: Int,
    val logoUrl: String?,
    val displayName: String?,
    val leader: DemeanorListBean,
    val articles: List<NewsListItem>?
)
