/*
 * Supplies OkHttp interceptors. One writes full request and response logs to LogUtils under
 * logTag. The other stamps each request with tenant, system and version headers and the stored
 * access token. Except on one excluded path, it also adds timestamp, nonce and an MD5 signature
 * built by EncryptionUtils.formatParams from the URL's query string. When a reply comes back with
 * status 471, the header interceptor calls ApiService.refreshToken synchronously, stores the
 * result in TokenManager and resends the request once, so later requests pick up the refreshed
 * token.
 */
package com.raltetix.request.utils

import android.content.Context
import com.raltetix.core.commonutils.LogUtils
import com.raltetix.core.manager.TokenManager
import com.raltetix.core.utils.Constants
import com.raltetix.core.utils.EncryptionUtils
import com.raltetix.request.ApiClient
import api.ApiService
import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor
import org.json.JSONObject
import java.net.URLDecoder
import java.nio.charset.Charset
import java.util.UUID

/**
 * 接口的拦截器
 */
object HttpInterceptors {
    /**
     * Read on every log call, so reassigning it changes the tag of later messages only.
     */
    var logTag: String = "retrofit"
    private val utf8Charset = Charset.forName("UTF-8")
    private const val emptyString = ""

    /**
     * 创建一个日志拦截器
     */
    fun createLoggingInterceptor(): HttpLoggingInterceptor {
        // BODY level logs request and response lines, headers and bodies, so each call through
        // this interceptor is written out in full.
        return HttpLoggingInterceptor {
            logMessage(it)
        }.setLevel(HttpLoggingInterceptor.Level.BODY)
    }

    /**
     * 输出日志
     */
    private fun logMessage(msg: String) {
        LogUtils.d(logTag, msg)
    }

    /**
     * 获得编码
     */
    fun getCharset(): Charset {
        return utf8Charset
    }


    /**
     * 创建一个头部拦截器
     */
    fun createHeaderInterceptor(context: Context?): Interceptor {
        return Interceptor { chain ->
            interceptRequest(context, chain)
        }
    }

    /**
     * 对请求添加公共的参数
     */
    private fun interceptRequest(context: Context?, chain: Interceptor.Chain): Response {

        val request = chain.request()
        val requestBuilder = request.newBuilder()
        // Percent-decoded below so the query text is signed in decoded form, e.g. ?q=a%20b becomes
        // ?q=a b.
        var originUrl = request.url().toString()
        requestBuilder.header("Tenement-Id", Constants.tenement_id.toString())
        requestBuilder.header("System", "1")
        requestBuilder.header("Version", "4.2.12")
        // If decoding throws, originUrl keeps its encoded text and the token step inside this try
        // is not reached; the exception is printed and the request still goes on.
        try {
            originUrl = URLDecoder.decode(originUrl, "utf-8")
            try {
                // With no stored token no Authorization header is added; header() replaces any
                // existing header of the same name.
                TokenManager.token?.let {
                    requestBuilder.header(
                        "Authorization",
                        "${it.tokenType} ${it.accessToken}"
                    )
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Only the query string enters the signature, never a request body; a URL without ? signs
        // an empty params.
        var params = ""
        val method = request.method().lowercase()


        // Requests whose URL contains this path get no timestamp, newspaperid, nonce or signature
        // headers.
        if (!originUrl.contains("/api/Newspaper/GetNewspaperGroup")) {
            // The same timestamp and nonce go into both the headers and formatParams, so the
            // signature matches what is sent.
            val timestamp = "" + System.currentTimeMillis()
            requestBuilder.header("timestamp", timestamp)
            requestBuilder.header("newspaperid", Constants.tenement_id.toString())
            val nonce = UUID.randomUUID().toString()

            requestBuilder.header("nonce", nonce)

            // Takes everything after the first ?: for cmsapi/app/list?page=1&rows=20, params is
            // page=1&rows=20.
            if (originUrl.contains("?")) {
                params =
                    originUrl.substring(originUrl.indexOf("?") + 1, originUrl.length)
            }

            // Both branches set the same uppercase MD5 signature; they differ only in the debug
            // log, which shows the lowercase hash for GET and the unhashed input otherwise.
            if ("get" == method) {
                requestBuilder.header(
                    "signature",
                    EncryptionUtils.md5(
                        EncryptionUtils.formatParams(
                            context,
                            null,
                            params,
                            nonce,
                            timestamp
                        )
                    ).uppercase()
                )
                LogUtils.d(
                    "url",
                    EncryptionUtils.md5(
                        EncryptionUtils.formatParams(
                            context,
                            null,
                            params,
                            nonce,
                            timestamp
                        )
                    )
                )
            } else {
                requestBuilder.header(
                    "signature",
                    EncryptionUtils.md5(
                        EncryptionUtils.formatParams(
                            context,
                            null,
                            params,
                            nonce,
                            timestamp
                        )
                    ).uppercase()
                )
                LogUtils.d(
                    "url",
                    EncryptionUtils.formatParams(
                        context,
                        null,
                        params,
                        nonce,
                        timestamp
                    )
                )
            }
        }

        var response = chain.proceed(requestBuilder.build())
        // Status 471 triggers one token refresh and retry; any other status is returned untouched.
        if (response.code() == 471) {
            val jsonObject = JSONObject()
            // Requires a stored token: if TokenManager.token is null, !! throws here.
            jsonObject.put("refreshToken", TokenManager.token!!.refreshToken)
            // refreshToken returns Call, so it runs synchronously on this interceptor's thread;
            // execute() blocks, and an IOException from it reaches the original caller.
            val call = ApiClient.getInstance().createService(ApiService::class.java)
                .refreshToken(ApiClient.jsonBodyFromString(jsonObject.toString()))
            val tokenResponse = call.execute()
            // If the refresh is unsuccessful, the original 471 response is returned.
            if (tokenResponse.isSuccessful) {
                val newToken = tokenResponse.body()
                // Stored even when the body is null, which clears the token and skips the retry.
                TokenManager.token = newToken
                newToken?.let {
                    requestBuilder.header(
                        "Authorization",
                        "${it.tokenType} ${it.accessToken}"
                    )
                    // Releases the first response before the chain is called again.
                    response.close()
                    // The retry reuses the first attempt's timestamp, nonce and signature headers;
                    // if it also answers 471, that response is returned without another refresh.
                    response = chain.proceed(requestBuilder.build())
                }

            }
        }
        return response
    }
}
