/*
 * A member's profile: name, avatar, gender, an optional phone and which third-party accounts are
 * bound.
 */
package com.raltetix.core.bean

data class UserInfoBean(
    val nickName: String,
    val headImage: String,
    val gender: Int,
    val phone: String?,
    val isBoundQQ: Boolean,
    val isBoundWeiBo: Boolean,
    val isBoundWeChat: Boolean
)
