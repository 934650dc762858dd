/*
 * Tests the request interceptors against a local mock server. Each test queues answers with
 * local.answer, makes calls through the API service or a plain OkHttp client, then reads the
 * recorded requests back in sending order with takeRequest. The token tests set TokenManager.token
 * first, because the Authorization header is checked against it.
 */
package com.raltetix.request.utils

import api.ApiService
import com.raltetix.core.bean.TokenBean
import com.raltetix.core.manager.TokenManager
import com.raltetix.core.utils.EncryptionUtils
import com.raltetix.request.ApiClient
import com.raltetix.request.LocalServer
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.mockwebserver.RecordedRequest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class HttpInterceptorsTest {

    /**
     * The annotation goes on the getter so JUnit finds the rule through the property.
     */
    @get:Rule
    val local = LocalServer()

    /**
     * This is a getter, so each use calls createService again instead of holding one service.
     */
    private val api get() = ApiClient.getInstance().createService(ApiService::class.java)

    private fun assertSigned(request: RecordedRequest, query: String) {
        val nonce = request.getHeader("nonce")
        val timestamp = request.getHeader("timestamp")
        // Example: query "tenementId=7", nonce "n" and timestamp "5" sort by key to
        // "nonce=n&tenementId=7&timestamp=5"; an empty query, as for the POST, is dropped so no
        // stray "&" appears.
        val formatted = listOf(query, "nonce=$nonce", "timestamp=$timestamp").filter { it.isNotEmpty() }
            .sortedBy { it.substringBefore("=") }.joinToString("&")
        // The expected signature is the uppercase MD5 of that joined string.
        assertEquals(EncryptionUtils.md5(formatted).uppercase(), request.getHeader("signature"))
        assertEquals("1", request.getHeader("Tenement-Id"))
        assertEquals("1", request.getHeader("newspaperid"))
        assertEquals("1", request.getHeader("System"))
        assertEquals("4.2.12", request.getHeader("Version"))
        assertEquals("Bearer t1", request.getHeader("Authorization"))
    }

    @Test
    fun signsGetAndPostRequests() {
        TokenManager.token = TokenBean("Bearer", "t1", "r1")
        // Answers are served in the order they are queued: the first goes to the GET, the empty
        // one to the POST.
        local.answer("""{"themeColor":"#FF0000","tabbar":{"items":[]}}""")
        local.answer("")

        api.getAppConfig(7).blockingFirst()
        api.postArticleStatistics(3, ApiClient.jsonBodyFromString("{}")).blockingFirst()

        val get = local.server.takeRequest()
        assertEquals("/cmsapi/app/appconfigs?tenementId=7", get.path)
        assertSigned(get, "tenementId=7")
        val post = local.server.takeRequest()
        assertEquals("POST", post.method)
        // The POST has no query string, so only nonce and timestamp are signed; the JSON body is
        // not part of the checked signature.
        assertSigned(post, "")
    }

    @Test
    fun leavesTheNewspaperGroupAddressUnsigned() {
        local.answer("[]")
        // Only the header interceptor is installed, so the test sees its work alone.
        val client = OkHttpClient.Builder()
            .addInterceptor(HttpInterceptors.createHeaderInterceptor(RuntimeEnvironment.getApplication()))
            .build()

        client.newCall(Request.Builder().url(local.server.url("/api/Newspaper/GetNewspaperGroup?Id=1")).build())
            .execute().close()

        val request = local.server.takeRequest()
        assertEquals("1", request.getHeader("Tenement-Id"))
        // This address still gets the tenant header, but neither a signature nor a nonce.
        assertNull(request.getHeader("signature"))
        assertNull(request.getHeader("nonce"))
    }

    @Test
    fun refreshesTheTokenOn471AndRetries() {
        TokenManager.token = TokenBean("Bearer", "old", "r1")
        // Three answers are queued: the 471 for the first attempt, the refresh result, then the
        // retried call's success.
        local.answer("", 471)
        local.answer("""{"tokenType":"Bearer","accessToken":"new","refreshToken":"r2"}""")
        local.answer("")

        val response = api.signIn().blockingFirst()

        assertEquals(200, response!!.code())
        assertEquals("Bearer old", local.server.takeRequest().getHeader("Authorization"))
        val refresh = local.server.takeRequest()
        assertEquals("/cmsapi/app/auth/refresh", refresh.path)
        // The refresh call sends the old refresh token r1 as JSON.
        assertEquals("""{"refreshToken":"r1"}""", refresh.body.readUtf8())
        val retry = local.server.takeRequest()
        assertEquals("/cmsapi/app/members/signin", retry.path)
        assertEquals("Bearer new", retry.getHeader("Authorization"))
        // The refreshed token is stored, not only used for the retry.
        assertEquals("new", TokenManager.token!!.accessToken)
    }

    @Test
    fun returnsThe471WhenTheRefreshFails() {
        TokenManager.token = TokenBean("Bearer", "old", "r1")
        local.answer("", 471)
        // Here the refresh itself fails with 401.
        local.answer("", 401)

        val response = api.signIn().blockingFirst()

        // The caller sees the original 471, not the refresh's 401; no retry is sent and the stored
        // token is unchanged.
        assertEquals(471, response!!.code())
        assertEquals(2, local.server.requestCount)
        assertEquals("old", TokenManager.token!!.accessToken)
    }
}
