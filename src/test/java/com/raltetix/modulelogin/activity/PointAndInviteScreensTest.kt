/*
 * Opens the points, points-mall, commodity-detail, invite and third-data screens under
 * Robolectric. Where a screen loads data, a JSON answer is queued on the LocalServer rule, and the
 * test checks the request path and the shown values. Many views have no ids and are reached by
 * their place among the layout root's children. Navigation is checked through the shadow
 * application's queue of started activities, read one at a time.
 */
package com.raltetix.modulelogin.activity

import android.os.Looper
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.raltetix.core.app.RoutedApplication
import com.raltetix.modulelogin.R
import com.raltetix.request.LocalServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
@Config(application = RoutedApplication::class)
class PointAndInviteScreensTest {

    @get:Rule
    val local = LocalServer()

    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * Pops the next started activity from the shadow queue and gives its class name, or null when
     * nothing was started since the last read.
     */
    private fun nextStarted() = shadowOf(app).nextStartedActivity?.component?.className

    /**
     * Sets the activity up to resumed, then runs pending main-looper work so answers from the
     * local server reach the views.
     */
    private inline fun <reified A : android.app.Activity> start(): A =
        Robolectric.setupActivity(A::class.java).also { shadowOf(Looper.getMainLooper()).idle() }

    /** The layout's root, whose children the bindings reach by their place. */
    private fun android.app.Activity.root() = findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ViewGroup

    /**
     * With the default child of -1 the row itself must be a TextView. Otherwise the row is a
     * ViewGroup and child picks one of its TextViews.
     */
    private fun RecyclerView.rowText(row: Int, child: Int = -1): String {
        val view = getChildAt(row)
        return ((if (child < 0) view else (view as ViewGroup).getChildAt(child)) as TextView).text.toString()
    }

    @Test
    fun myPointsShowsTotalTodayAndOneRowPerEntryAndItsClicksCloseOrOpenTheMall() {
        // Total 120 and today's 5 points, plus two entries whose progress reads
        // ownIntegral/totalIntegral.
        local.answer("""{"integral":120,"todayIntegral":5,"integralList":[
            {"title":"Read","content":"Read an article","ownIntegral":3,"totalIntegral":10},
            {"title":"Share","content":"Share an article","ownIntegral":0,"totalIntegral":5}]}""")
        val activity = start<MyPointActivity>()

        // takeRequest with no timeout waits until the screen has asked for its data.
        assertEquals("/cmsapi/app/members/myintegral", local.server.takeRequest().path)
        val counts = activity.findViewById<ViewGroup>(R.id.constraint_layout)
        assertEquals(listOf("120", "5"), List(2) { (counts.getChildAt(it) as TextView).text.toString() })
        // The points list is the root's fourth child and has no id.
        val list = activity.root().getChildAt(3) as RecyclerView
        assertEquals(2, list.childCount)
        // The first row's three texts: title, content, then 3 of 10 as "3/10".
        assertEquals(listOf("Read", "Read an article", "3/10"), List(3) { list.rowText(0, it) })
        assertEquals("0/5", list.rowText(1, 2))

        // Root child 2 opens the mall; child 0 closes the screen.
        activity.root().getChildAt(2).performClick()
        assertEquals(PointMallActivity::class.java.name, nextStarted())
        activity.root().getChildAt(0).performClick()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun theMallShowsItsTenRowsAndACommodityOpensItsDetail() {
        // The mall needs no server answer and shows ten rows.
        val list = start<PointMallActivity>().findViewById<RecyclerView>(R.id.recycler_view)

        assertEquals(10, list.childCount)
        // Clicking rows 0 and 1 starts nothing, so the queue is still empty. Row 5 is then the one
        // that opens the commodity detail.
        list.getChildAt(0).performClick()
        list.getChildAt(1).performClick()
        assertEquals(null, nextStarted())
        list.getChildAt(5).performClick()
        assertEquals(CommodityDetailActivity::class.java.name, nextStarted())
        // The detail screen is started on its own and its layout root must be a FrameLayout.
        assertTrue(start<CommodityDetailActivity>().root() is FrameLayout)
    }

    @Test
    fun theInviteScreenShowsTitleTextAndOneRowPerInvitedMemberAndRefusesToShare() {
        local.answer("""{"title":"Invite your friends","myInviteList":[{"nickName":"Ann"},{"nickName":"Ben"}]}""")
        val activity = start<InviteRecommendActivity>()

        assertEquals("/cmsapi/app/members/invite", local.server.takeRequest().path)
        val root = activity.root()
        // The title is the root's second child. The count and invited list share a box at child 4:
        // the text "Invited: 2" comes first, then a RecyclerView with one name per row.
        assertEquals("Invite your friends", (root.getChildAt(1) as TextView).text.toString())
        val box = root.getChildAt(4) as ViewGroup
        assertEquals("Invited: 2", (box.getChildAt(0) as TextView).text.toString())
        val list = box.getChildAt(1) as RecyclerView
        assertEquals(listOf("Ann", "Ben"), List(list.childCount) { list.rowText(it) })

        // Children 2 and 3 are both clicked, and the latest toast must be the sharing refusal.
        // Child 0 closes the screen.
        root.getChildAt(2).performClick()
        root.getChildAt(3).performClick()
        assertEquals("Sharing is not available", ShadowToast.getTextOfLatestToast())
        root.getChildAt(0).performClick()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun eachScreenOpensFromItsRoute() {
        // Each route is /user/ plus the class's simple name and must start that exact class.
        listOf(MyPointActivity::class, PointMallActivity::class, CommodityDetailActivity::class,
            InviteRecommendActivity::class, ThirdDataImprovementActivity::class).forEach {
            ARouter.getInstance().build("/user/${it.simpleName}").navigation(app)
            assertEquals(it.java.name, nextStarted())
        }
    }
}
