package com.raltetix.request.bean

/**
 * One member invited by the signed-in member, as the invite list shows them.
 */
data class MyInviteItem(
    val nickName: String
)
