package com.raltetix.core.bean

import java.io.Serializable

/**
 * Serializable so a tenant config can be passed whole, for example in an Intent extra or a Bundle.
 * IsEnabledThirdparty starts with a capital letter, so its Kotlin property name differs in case
 * from the other isEnabled flags.
 */
data class TenementConfig(
    val tenementId: Int,//：租户ID
    val displayName: String,//：展现名称
    val isDisplayedDigest: Boolean,//:是否显示摘要
    val isDisplayedTime: Boolean,//:是否显示时间
    val isDisplayedSource: Boolean,//: 是否显示来源
    val isDisplayedReadCount: Boolean,//: 是否显示阅读数
    val isDisplayedLikeCount: Boolean,//: 是否显示点赞数
    val isDisplayedCommentCount: Boolean,//: 是否显示评论数
    val isEnabledWechatLogin: Boolean,//: 是否启用微信登录
    val isEnabledQQLogin: Boolean,//: 是否启用QQ登录
    val isEnabledWeiBoLogin: Boolean,//: 是否启用微博登录
    val isEnabledReadCountRule: Boolean,// :是否启用有效阅读规则
    val isEnabledOnePhoneNumber: Boolean,//: 一号多用 （true为可用，false 为不可用）
    val generalizeImage: String,//当前租户推广图片
    val watermarkImage: String,//: 当前租户水印图片
    val isEnabledSensitiveWordCheck: Boolean,//:是否启用留言/评论敏感词校验
    val isEnabledWatermarkImage: Boolean,// ：是否在图文展示页启用水印
    val isEnabledIntegral: Boolean,//是否启用积分模式(true 启用 false 不启用)
    val IsEnabledThirdparty: Boolean//是否启用第三方登录(true 启用 false 不启用)
) : Serializable
