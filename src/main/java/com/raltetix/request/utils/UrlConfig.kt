/*
 * Holds the server address and the URLs derived from it, all built once when the companion object
 * initializes, so Constants.tenement_id is read at that moment.
 */
package com.raltetix.request.utils

import com.raltetix.core.utils.Constants

class UrlConfig {
    companion object {
        @JvmStatic
        val baseUrl = "https://app.example/"
        /**
         * replace() changes every occurrence of http, so an https base becomes wss and a plain
         * http base becomes ws.
         */
        @JvmStatic
        val wsUrl = baseUrl.replace("http", "ws")
        const val cmsPath = "cmsapi/"
        const val wlwzPath = "wlwzapi/"
        /**
         * 用户协议
         */
        @JvmStatic
        val userProtocolUrl = "$baseUrl${cmsPath}pages/${Constants.tenement_id}/user_protocal.html"
        /**
         * 隐私政策
         */
        @JvmStatic
        val privacyPolicyUrl = "$baseUrl${cmsPath}pages/${Constants.tenement_id}/privacy_policy.html"
        @JvmStatic
        var debugEnabled = true
    }

}
