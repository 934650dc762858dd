/*
 * Runs the splash screen's startup against MockWebServer, answering with LocalServer.route, which
 * matches on path regardless of request order and returns 404 for any path missing from the map.
 * @Before points RequestManager.localServer at the server and grants the three permissions so
 * startup does not stop to ask. start() launches from an explicit intent, idles 100 ms of virtual
 * time, and then collects every request recorded so far. The assertions read the requests, the
 * preferences, AppManager's settings, the activity's SQLite helper and the next started activity.
 */
package com.raltetix.news.fyrb.activity

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper
import com.raltetix.news.fyrb.AheadNews2Application
import com.raltetix.news.fyrb.AppManager
import com.raltetix.news.fyrb.activity.guide.GuideActivity
import com.raltetix.news.fyrb.bean.system.GuidArtResult
import com.raltetix.news.fyrb.requestnet.RequestManager
import com.raltetix.request.LocalServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.time.Duration
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class LoadingHongheActivityTest {

    @get:Rule
    val local = LocalServer()

    private val app get() = RuntimeEnvironment.getApplication() as AheadNews2Application
    private val prefs get() = app.getSharedPreferences("PrefsFile", Context.MODE_PRIVATE)
    private val started = mutableListOf<ActivityController<LoadingHongheActivity>>()

    @Before
    fun pointTheOldServerHere() {
        // The "/" path gives the base URL with a trailing slash.
        RequestManager.localServer = local.server.url("/").toString()
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.ACCESS_FINE_LOCATION)
    }

    @After
    fun close() {
        // Teardown follows the lifecycle order: pause, then stop, then destroy.
        started.forEach { it.pause().stop().destroy() }
        RequestManager.localServer = null
    }

    /** Starts the splash by an explicit intent and lets its startup run; returns the requests it made. */
    private fun start(answers: Map<String, String>): Pair<LoadingHongheActivity, List<RecordedRequest>> {
        // route replaces the dispatcher, so repeated requests to the same path all get the same
        // body.
        local.route(answers)
        val controller = Robolectric.buildActivity(LoadingHongheActivity::class.java, Intent(app, LoadingHongheActivity::class.java)).setup()
        started += controller
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        // A zero timeout makes takeRequest return null once the queue is empty, and that null ends
        // the sequence.
        return controller.get() to generateSequence { local.server.takeRequest(0, TimeUnit.SECONDS) }.toList()
    }

    /**
     * The query is dropped before comparing, so "/api/Article/Classify?regionsCode=222400" still
     * counts as CLASSIFY.
     */
    private fun List<RecordedRequest>.count(path: String) = count { it.path!!.substringBefore('?') == path }

    @Test
    fun firstStartStoresTheConfigAndClassifiesAndOpensTheMainTabThenTheSameTimestampSkipsThemAndGuideArticlesOpenTheGuide() {
        val (splash, requests) = start(ANSWERS)

        assertEquals(1, requests.count(DEVICE))
        assertTrue(requests.first { it.path == DEVICE }.body.readUtf8().contains("NewspaperGroupIdx=8885"))
        // The default of 1 tells a stored 0 apart from a missing key.
        assertEquals(0, prefs.getInt("feedcode", 1))
        assertEquals("#C62828", prefs.getString("ThemeColor", null))
        assertEquals("#C62828", AppManager.getSettings().themeColor)
        // appVersion comes from the VerList entry with TypeId 2 ("4.1.00"), not from the "9.9.99"
        // entry.
        assertEquals("4.1.00", app.appVersion)
        // regionsCode is the NEWSPAPER answer's DefaultCode.
        assertEquals("222400", requests.first { it.path!!.startsWith(CLASSIFY) }.requestUrl!!.queryParameter("regionsCode"))
        // After a successful classify fetch, the server's TimeStamp of 100 is stored as uptime.
        assertEquals(100, prefs.getInt("uptime", 0))
        // the parent with HomepageStyle 0 stands as its two children, then the list classify
        val db = splash.helper.readableDatabase
        // Each row becomes "id name position", and the sequence stops when moveToNext returns
        // false.
        db.rawQuery("SELECT id, name, position FROM classify ORDER BY position", null).use { rows ->
            val stored = generateSequence { if (rows.moveToNext()) "${rows.getLong(0)} ${rows.getString(1)} ${rows.getInt(2)}" else null }.toList()
            assertEquals(listOf("11 Politics 0", "12 Sport 1", "2 Local 2"), stored)
        }
        // There is one relation per stored classify, so 3 rows: 11, 12 and 2.
        db.rawQuery("SELECT count(*) FROM classify_relation WHERE type_id = 4 AND parent_id = -1", null).use {
            it.moveToFirst()
            assertEquals(3, it.getInt(0))
        }
        // nextStartedActivity removes the intent it returns, so the second launch's intent is the
        // one read at the guide check below.
        val main = shadowOf(app).nextStartedActivity
        assertEquals(TransactionMainTabAct::class.java.name, main.component!!.className)
        assertTrue(splash.isFinishing)

        // The timestamp is still 100 and matches the stored uptime, so classify is not fetched
        // again and device info is not resent. The guide answer now holds one article, so the
        // guide opens instead of the main tab.
        val (_, again) = start(ANSWERS + (GUIDE to """{"TouchArticleList":[{"Id":7,"Title":"Welcome"}]}"""))

        assertEquals(0, again.count(DEVICE))
        assertEquals(1, again.count(TIMESTAMP))
        assertEquals(0, again.count(CLASSIFY))
        val guide = shadowOf(app).nextStartedActivity
        assertEquals(GuideActivity::class.java.name, guide.component!!.className)
        assertEquals("Welcome", (guide.getSerializableExtra("GUID_NEWS_LIST") as GuidArtResult).touchArticleList[0].title)
    }

    @Test
    fun failedConfigClassifyAndGuideRequestsStillOpenTheMainTabAndLeaveTheClassifiesToBeFetchedAgain() {
        // Only DEVICE and TIMESTAMP are answered, so NEWSPAPER, CLASSIFY and GUIDE all get 404.
        val (_, requests) = start(mapOf(DEVICE to ANSWERS.getValue(DEVICE), TIMESTAMP to ANSWERS.getValue(TIMESTAMP)))

        assertEquals(1, requests.count(CLASSIFY))
        assertEquals(TransactionMainTabAct::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        // The default of -1 proves that 0 was written here. A stored 0 does not match the server's
        // 100, and only a match lets a later start skip classify.
        assertEquals(0, prefs.getInt("uptime", -1))
    }

    @Test
    fun startupRunsOnceWhenThePermissionAnswerAndTheResumeAfterItBothGrant() {
        val permissions = arrayOf(Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.ACCESS_FINE_LOCATION)
        // Denying the permissions first makes setup ask for them, so startup waits.
        shadowOf(app).denyPermissions(*permissions)
        local.route(ANSWERS)
        val controller = Robolectric.buildActivity(LoadingHongheActivity::class.java, Intent(app, LoadingHongheActivity::class.java)).setup()
        started += controller

        // The permissions are granted before both the result callback and the resume, so both
        // paths see them granted. A single NEWSPAPER request shows that startup ran only once.
        shadowOf(app).grantPermissions(*permissions)
        controller.get().onRequestPermissionsResult(0, permissions, IntArray(3) { PackageManager.PERMISSION_GRANTED })
        controller.pause().resume()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))

        val requests = generateSequence { local.server.takeRequest(0, TimeUnit.SECONDS) }.toList()
        assertEquals(1, requests.count(NEWSPAPER))
    }

    companion object {
        const val DEVICE = "/api/Device/SaveDetailInfo"
        const val TIMESTAMP = "/api/Article/GetClassifyLastUpdateDate"
        const val CLASSIFY = "/api/Article/Classify"
        const val GUIDE = "/api/Article/TouchNewsList"
        const val NEWSPAPER = "/api/Newspaper/GetNewspaperGroup"
        /**
         * The classify data is built so that parent 1, with HomepageStyle 0, has two children,
         * while Local, with HomepageStyle 1, has none.
         */
        val ANSWERS = mapOf(
            DEVICE to """{"Code":0}""",
            NEWSPAPER to """{"Code":0,"Data":{"ThemeColor":"#C62828","DefaultCode":"222400",
                "VerList":[{"TypeId":1,"Ver":"9.9.99"},{"TypeId":2,"Ver":"4.1.00","Url":"https://news.example/app.apk","Info":"Faster"}]}}""",
            TIMESTAMP to """{"TimeStamp":100}""",
            CLASSIFY to """[{"Id":1,"Name":"Channels","HomepageStyle":0,"ChildList":[{"Id":11,"Name":"Politics"},{"Id":12,"Name":"Sport"}]},
                {"Id":2,"Name":"Local","HomepageStyle":1,"ChildList":[]}]""",
            GUIDE to """{"TouchArticleList":[]}"""
        )
    }
}
