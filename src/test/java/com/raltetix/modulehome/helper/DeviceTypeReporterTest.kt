/*
 * Calls DeviceTypeReporter.reportType for article 42 with TYPE_THREE against a local server given
 * an empty answer. It then reads the recorded request and checks that it is a POST to that
 * article's statistics path with a JSON body carrying type 3 and a deviceIdentity.
 */
package com.raltetix.modulehome.helper

import com.raltetix.request.LocalServer
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DeviceTypeReporterTest {

    @get:Rule
    val local = LocalServer()

    @Test
    fun postsTheTypeAndDeviceForTheArticle() {
        local.answer("")

        DeviceTypeReporter.reportType(42, DeviceTypeReporter.TYPE_THREE)

        val request = local.server.takeRequest()
        assertEquals("POST /cmsapi/app/articles/42/statistics HTTP/1.1", request.requestLine)
        val json = JSONObject(request.body.readUtf8())
        assertEquals(3, json.getInt("type"))
        assertTrue(json.has("deviceIdentity"))
    }
}
