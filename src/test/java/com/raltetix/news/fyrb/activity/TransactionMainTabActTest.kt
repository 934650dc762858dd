/*
 * Checks the main tab screen: the five pages in its pager, the tab labels, tab recolouring on a
 * click or a local broadcast, the dialog shown at start, and back-press handling. start() writes
 * the theme colour into AppManager's settings before setup, because the selected tab is expected
 * in that colour. It then idles the main looper so that posted work, such as the dialog, runs.
 * Tests set app.appVersion and app.appUpdateInfo first to choose between the no-network warning
 * and the update offer. @After ends the controller, so every test must call start().
 */
package com.raltetix.news.fyrb.activity

import android.app.AlertDialog
import android.content.Intent
import android.graphics.Color
import android.net.ConnectivityManager
import android.os.Looper
import android.view.KeyEvent
import android.widget.ImageView
import android.widget.TextView
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.viewpager.widget.ViewPager
import com.raltetix.modulehome.activity.MainActivityBackTwice
import com.raltetix.news.fyrb.AheadNews2Application
import com.raltetix.news.fyrb.AppManager
import com.raltetix.news.fyrb.R
import com.raltetix.news.fyrb.adapter.MainPagerAdapter
import com.raltetix.news.fyrb.fragment.home.YanbianMainActivity
import com.raltetix.news.fyrb.fragment.mine.MineFragment
import com.raltetix.news.fyrb.fragment.tab.SubscribeTabFragment
import com.raltetix.news.fyrb.fragment.tab.YanbianNewsTabFragment
import com.raltetix.news.fyrb.fragment.tab.YanbianSecondTabFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class TransactionMainTabActTest {

    private val app get() = RuntimeEnvironment.getApplication() as AheadNews2Application
    private lateinit var controller: ActivityController<TransactionMainTabAct>

    private fun start(): TransactionMainTabAct {
        AppManager.getSettings().themeColor = THEME
        controller = Robolectric.buildActivity(TransactionMainTabAct::class.java, Intent(app, TransactionMainTabAct::class.java)).setup()
        shadowOf(Looper.getMainLooper()).idle()
        return controller.get()
    }

    @After
    fun close() = controller.pause().stop().destroy().let { }

    private val TransactionMainTabAct.pager get() = findViewById<ViewPager>(R.id.viewpager)
    private fun TransactionMainTabAct.text(id: Int) = findViewById<TextView>(id)

    @Test
    fun withoutANetworkItWarnsAndShowsFiveTabsAndPagesWhereATabClickOrALocalBroadcastMovesThePagerAndRecoloursTheTabs() {
        // A null active network means the device has no network at all.
        shadowOf(app.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        val activity = start()

        // Each adapter position is mapped to the class of the fragment it returns.
        val pages = (activity.pager.adapter as MainPagerAdapter).let { adapter -> List(adapter.count) { adapter.getItem(it).javaClass } }
        assertEquals(listOf(YanbianMainActivity::class.java, YanbianSecondTabFragment::class.java, YanbianNewsTabFragment::class.java,
            SubscribeTabFragment::class.java, MineFragment::class.java), pages)
        // The ids are listed in tab order, matching the page order above.
        val texts = listOf(R.id.transaction_main_tab0_tv, R.id.transaction_main_tab1_tv, R.id.transaction_main_tab3_tv, R.id.transaction_main_tv4, R.id.transaction_main_tv5)
        assertEquals(listOf("Home", "Channels", "News", "Subscribe", "Me"), texts.map { activity.text(it).text.toString() })
        assertEquals(Color.parseColor(THEME), activity.text(R.id.transaction_main_tab0_tv).currentTextColor)
        // the warning is the last dialog: the local version is not older than the server's
        assertEquals(app.getString(R.string.no_net), shadowOf(ShadowDialog.getLatestDialog() as AlertDialog).message.toString())

        // A click on tab container 1 moves the pager there. The selected label turns THEME and the
        // rest turn GREY. Only the selected icon carries a colour filter.
        activity.findViewById<android.view.View>(R.id.main_tab1).performClick()
        assertEquals(1, activity.pager.currentItem)
        assertEquals(Color.parseColor(THEME), activity.text(R.id.transaction_main_tab1_tv).currentTextColor)
        assertEquals(Color.parseColor(GREY), activity.text(R.id.transaction_main_tab0_tv).currentTextColor)
        assertNotNull(activity.findViewById<ImageView>(R.id.transaction_main_tab1_iv).colorFilter)
        assertNull(activity.findViewById<ImageView>(R.id.transaction_main_tab0_iv).colorFilter)

        // The local broadcast is delivered on the main looper, which is why the test idles
        // afterwards. The broadcast moves the pager, records the index in app.tabHostId and
        // recolours the tabs.
        LocalBroadcastManager.getInstance(app).sendBroadcast(Intent("android.intent.action.MAIN").putExtra("tabIndex", 3))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(3, activity.pager.currentItem)
        assertEquals(3, app.tabHostId)
        assertEquals(Color.parseColor(THEME), activity.text(R.id.transaction_main_tv4).currentTextColor)
        assertEquals(Color.parseColor(GREY), activity.text(R.id.transaction_main_tab1_tv).currentTextColor)
    }

    @Test
    fun anOlderLocalVersionOffersTheUpdateAndBackOnceWarnsAndTwiceLeaves() {
        // appUpdateInfo holds a literal backslash-r backslash-n, and the dialog shows it as a real
        // line break: "Faster\\r\\nsmaller" becomes "Faster\nsmaller".
        app.appVersion = "4.1.00"
        app.appUpdateInfo = "Faster\\r\\nsmaller"
        val activity = start()

        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(dialog.isShowing)
        assertEquals("Faster\nsmaller", shadowOf(dialog).message.toString())

        // A single back press only shows a toast. The second press is checked by
        // MainActivityBackTwice.runAlone: its status must be 0 and its output must contain PRESSED
        // followed by this class name. The output also serves as the assertion message.
        activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        assertEquals("Press back again to exit", ShadowToast.getTextOfLatestToast())
        assertFalse(activity.isFinishing)
        val (status, output) = MainActivityBackTwice.runAlone(TransactionMainTabAct::class.java)
        assertEquals(output, 0, status)
        assertTrue(output, output.contains("${MainActivityBackTwice.PRESSED} ${TransactionMainTabAct::class.java.name}"))
    }

    @Test
    fun aServerVersionWithALongerPartCountsAsNewer() {
        app.appVersion = "10.0.00"
        app.appUpdateInfo = "Faster"
        start()

        // With no escapes in appUpdateInfo, the dialog shows it unchanged.
        assertEquals("Faster", shadowOf(ShadowDialog.getLatestDialog() as AlertDialog).message.toString())
    }

    private companion object {
        /**
         * THEME is the selected tab colour and GREY is the unselected one.
         */
        const val THEME = "#C62828"
        const val GREY = "#969696"
    }
}
