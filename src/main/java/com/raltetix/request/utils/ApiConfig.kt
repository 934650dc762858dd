package com.raltetix.request.utils

/**
 * The server the app talks to; ApiClient.init reads baseUrl, so a change takes effect at the next init.
 */
class ApiConfig private constructor() {
    var baseUrl: String = UrlConfig.baseUrl

    companion object {
        @JvmStatic
        val instance = ApiConfig()
    }
}
