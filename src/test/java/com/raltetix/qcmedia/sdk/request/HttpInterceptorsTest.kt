/*
 * Sends one GET to MockWebServer through an OkHttpClient built with the SDK's header and logging
 * interceptors. It then checks the headers the server received and that a request line was logged
 * under the tag Retrofit. SdkConfig.tenementId and LoginHelper.token are set before the call,
 * because the header values are taken from them.
 */
package com.raltetix.qcmedia.sdk.request

import com.raltetix.qcmedia.sdk.helper.LoginHelper
import com.raltetix.qcmedia.sdk.utils.SdkConfig
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class HttpInterceptorsTest {

    private val server = MockWebServer()

    @After
    fun stop() {
        server.shutdown()
    }

    @Test
    fun addsTheSdkHeadersAndLogsThroughSdkLog() {
        SdkConfig.tenementId = 9
        LoginHelper.token = "tok"
        server.enqueue(MockResponse().setBody("ok"))
        val client = OkHttpClient.Builder()
            .addInterceptor(HttpInterceptors.headerInterceptor())
            .addInterceptor(HttpInterceptors.loggingInterceptor())
            .build()

        // close() releases the response body and its connection.
        client.newCall(Request.Builder().url(server.url("/page")).build()).execute().close()

        val request = server.takeRequest()
        assertEquals("9", request.getHeader("Tenement-Id"))
        assertEquals("1", request.getHeader("System"))
        assertEquals("4.0.00", request.getHeader("Version"))
        // The token goes out with a "Bearer " prefix.
        assertEquals("Bearer tok", request.getHeader("Authorization"))
        assertTrue(ShadowLog.getLogsForTag("Retrofit").any { it.msg.startsWith("--> GET") })
    }
}
