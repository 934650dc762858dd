package com.raltetix.modulehome.activity

import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Looper
import android.view.KeyEvent
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.google.gson.Gson
import com.raltetix.core.app.RoutedApplication
import com.raltetix.core.bean.ConfigBean
import com.raltetix.core.utils.AppUserState
import com.raltetix.modulehome.R
import com.raltetix.modulehome.fragment.MineFragment
import com.raltetix.modulehome.fragment.SingleColumnFragment
import com.raltetix.modulehome.fragment.WebFragment
import com.raltetix.modulehome.widget.BottomNavigationWidget
import com.raltetix.request.LocalServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
@Config(application = RoutedApplication::class)
class MainActivityTest {

    @get:Rule
    val local = LocalServer()

    private fun start(intent: Intent = Intent(), answers: Map<String, String> = ANSWERS): MainActivity {
        local.route(answers)
        // setClass keeps the caller's action, data and extras while making the intent start
        // MainActivity.
        intent.setClass(RuntimeEnvironment.getApplication(), MainActivity::class.java)
        val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    private fun cacheConfig() = AppUserState.saveConfig(Gson().fromJson(ANSWERS.getValue(CONFIG), ConfigBean::class.java))

    private val MainActivity.tabs get() = findViewById<BottomNavigationWidget>(R.id.bottom_navigation)
    private val MainActivity.pager get() = findViewById<ViewPager>(R.id.view_pager)

    private fun nextStarted(): Intent? = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity

    @Test
    fun firstStartLoadsTheConfigAndShowsOnePagePerTabInTheThemeColour() {
        val activity = start()

        // Taking requestCount requests drains every recorded request. The query is cut off before
        // comparing.
        val paths = List(local.server.requestCount) { local.server.takeRequest().path!!.substringBefore('?') }
        assertTrue(paths.contains(CONFIG))
        // There is one text view per config tab item, in the order the items are listed.
        assertEquals(listOf("Home", "Local", "Web", "Me"), (0 until activity.tabs.childCount).map { (activity.tabs.getChildAt(it) as TextView).text })
        // The first tab takes the config's themeColor #C62828 as its text colour.
        assertEquals(Color.parseColor("#C62828"), (activity.tabs.getChildAt(0) as TextView).currentTextColor)
        val pages = activity.viewModel.fragments.value!!
        assertEquals(4, activity.pager.adapter!!.count)
        assertTrue(pages[1] is SingleColumnFragment && pages[2] is WebFragment && pages[3] is MineFragment)
        // The Me page gets its tab item's id, 4, as INTENT_PAGE_ID.
        assertEquals(4, pages[3].requireArguments().getInt("INTENT_PAGE_ID"))
        // With the default version answer, versionCode 4000, no dialog is shown.
        assertNull(ShadowDialog.getLatestDialog())
    }

    @Test
    fun aCachedConfigIsUsedWithoutARequestAndATabMovesThePagerAndANewerVersionIsOffered() {
        cacheConfig()
        // The version answer is replaced by NEWER_VERSION, versionCode 4100, and the screen then
        // shows a dialog.
        val activity = start(answers = ANSWERS + ("/cmsapi/app/version" to NEWER_VERSION))

        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        // With a cached config, no request path may start with the config path.
        assertFalse(List(local.server.requestCount) { local.server.takeRequest().path }.any { it!!.startsWith(CONFIG) })
        assertEquals(4, activity.pager.adapter!!.count)

        // Clicking the third tab sets the view model's bottomItemPos to 2, and the pager follows
        // it to page 2.
        activity.tabs.getChildAt(2).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(2, activity.viewModel.bottomItemPos.value)
        assertEquals(2, activity.pager.currentItem)
    }

    @Test
    fun aPushPayloadAndLinksOpenTheirScreens() {
        cacheConfig()
        // A type 2 payload with articleType 1 opens NewsDetailActivity, with the payload's id 1001
        // as the article id.
        start(Intent().putExtra("payload", """{"type":2,"articleType":1,"id":1001,"isContainClassify":false}"""))
        val article = nextStarted()!!
        assertEquals(NewsDetailActivity::class.java.name, article.component!!.className)
        assertEquals(1001, article.getIntExtra("INTENT_KEY_ARTICLE_ID", 0))

        start(Intent(Intent.ACTION_VIEW, Uri.parse("news://open?article_id=1002")))
        assertEquals(1002, nextStarted()!!.getIntExtra("INTENT_KEY_ARTICLE_ID", 0))

        start(Intent(Intent.ACTION_VIEW, Uri.parse("news://open?type=16&id=16&isContainClassify=true")))
        val subject = nextStarted()!!
        assertEquals(ZhuantiNewsActivity::class.java.name, subject.component!!.className)
        assertEquals(16, subject.getIntExtra("INTENT_KEY_ZHUANTI_ID", 0))
        assertTrue(subject.getBooleanExtra("isContainClassify", false))

        // A non-numeric id starts nothing, in both link forms.
        start(Intent(Intent.ACTION_VIEW, Uri.parse("news://open?article_id=abc")))
        assertNull(nextStarted())
        start(Intent(Intent.ACTION_VIEW, Uri.parse("news://open?type=16&id=abc")))
        assertNull(nextStarted())
    }

    @Test
    fun backOnceWarnsAndBackTwiceWithinTwoSecondsLeaves() {
        cacheConfig()
        val activity = start()

        activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))

        // The first press only shows the warning toast and leaves the activity running.
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast())
        assertFalse(activity.isFinishing)
        // The second press ends the process (System.exit), so it runs in a JVM of its own.
        val (status, output) = MainActivityBackTwice.runAlone(MainActivity::class.java)
        // The child's output is the assertion message, so a failure shows what the other JVM
        // printed.
        assertEquals(output, 0, status)
        // PRESSED is printed between the two presses, so finding it shows the exit came from the
        // second press and not from startup.
        assertTrue(output, output.contains(MainActivityBackTwice.PRESSED))
    }

    companion object {
        const val CONFIG = "/cmsapi/app/appconfigs"
        /**
         * Its versionCode, 4100, is above the 4000 of the default version answer.
         */
        const val NEWER_VERSION = """{"versionCode":4100,"versionName":"4.1.00","url":"https://news.example/app.apk"}"""
        /**
         * HomeCardsTest and MainActivityBackTwice also use these answers, so changing a tab or a
         * path here changes their expectations too.
         */
        val ANSWERS = mapOf(
            CONFIG to """{"themeColor":"#C62828","tabbar":{"items":[
                {"id":1,"type":2,"value":"Aheading://Page/Index","title":"Home"},
                {"id":2,"type":1,"value":"12","title":"Local"},
                {"id":3,"type":3,"value":"https://news.example/web","title":"Web"},
                {"id":4,"type":2,"value":"Aheading://Page/Mine","title":"Me"}]}}""",
            "/cmsapi/tenements/1" to """{"tenementId":1,"isEnabledWechatLogin":true}""",
            "/cmsapi/app/version" to """{"versionCode":4000,"versionName":"4.0.00","url":""}"""
        )
    }
}
