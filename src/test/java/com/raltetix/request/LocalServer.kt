package com.raltetix.request

import com.raltetix.core.manager.TokenManager
import com.raltetix.request.utils.ApiConfig
import com.raltetix.request.utils.UrlConfig
import io.reactivex.android.plugins.RxAndroidPlugins
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.rules.ExternalResource
import org.robolectric.RuntimeEnvironment

/**
 * The news server's answers from the test's own data, on loopback; the app's ApiClient is pointed at it
 * and the request threads run in place.
 */
class LocalServer : ExternalResource() {
    val server = MockWebServer()

    override fun before() {
        // Trampoline runs io and main-thread work on the calling thread, so a request has finished
        // by the time its call returns and the test can check at once.
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        RxAndroidPlugins.setMainThreadSchedulerHandler { Schedulers.trampoline() }
        server.start()
        // url("/") ends in a slash, so service paths are resolved under the root.
        ApiConfig.instance.baseUrl = server.url("/").toString()
        ApiClient.getInstance().init(RuntimeEnvironment.getApplication())
    }

    override fun after() {
        // The token and baseUrl are global and outlive the test, so both are put back. The
        // scheduler hooks are reset after the server stops.
        server.shutdown()
        RxJavaPlugins.reset()
        RxAndroidPlugins.reset()
        TokenManager.token = null
        ApiConfig.instance.baseUrl = UrlConfig.baseUrl
    }

    fun answer(body: String, code: Int = 200) {
        // Answers are queued first in, first out, one per request, whatever its path.
        server.enqueue(MockResponse().setResponseCode(code).setBody(body))
    }

    /** Answers each path (without its query) with its body, in whatever order the requests come. */
    fun route(bodies: Map<String, String>) {
        // Setting a dispatcher replaces the queue, so answers given through answer() are no longer
        // served.
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                // An unknown path gets a 404 instead of waiting. The query is cut off, so "/a?x=1"
                // and "/a" get the same body.
                val body = bodies[request.path!!.substringBefore('?')] ?: return MockResponse().setResponseCode(404)
                return MockResponse().setBody(body)
            }
        }
    }
}
