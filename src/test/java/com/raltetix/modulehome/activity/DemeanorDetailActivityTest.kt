/*
 * Opens DemeanorDetailActivity through its ARouter path with a leader id and a starting tab. The
 * local server answers the leader and articles paths from ANSWERS, and the tests check how the
 * head style, description, tabs, pull-to-refresh and close button follow the leader's data. open()
 * routes the answers first, then navigates and builds the activity from the intent ARouter
 * started. It then idles the main looper so the responses are bound before any check. paths()
 * drains the requests the server has recorded, so each check sees only the requests made since the
 * last drain.
 */
package com.raltetix.modulehome.activity

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.raltetix.core.app.RoutedApplication
import com.raltetix.modulehome.R
import com.raltetix.modulehome.fragment.RelevantNewsFragment
import com.raltetix.modulehome.fragment.ResumeIntroductionFragment
import com.raltetix.request.LocalServer
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
@Config(application = RoutedApplication::class)
class DemeanorDetailActivityTest {

    @get:Rule
    val local = LocalServer()

    private fun open(id: Int, currentPage: Int): DemeanorDetailActivity {
        local.route(ANSWERS)
        // ARouter carries the id and currentPage extras to the activity. RoutedApplication is what
        // lets ARouter find this route under Robolectric.
        ARouter.getInstance().build("/home/DemeanorDetailActivity").withInt("id", id).withInt("currentPage", currentPage).navigation()
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        val activity = Robolectric.buildActivity(DemeanorDetailActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    private fun DemeanorDetailActivity.text(id: Int) = findViewById<TextView>(id).text.toString()
    private fun DemeanorDetailActivity.visibility(id: Int) = findViewById<View>(id).visibility
    /**
     * Both fragments are looked up by tag. A fragment that was never added gives null, and the
     * style-one test relies on that.
     */
    private val DemeanorDetailActivity.news get() = supportFragmentManager.findFragmentByTag("TYPE_RELEVANT_NEWS") as RelevantNewsFragment?
    private val DemeanorDetailActivity.resume get() = supportFragmentManager.findFragmentByTag("TYPE_RESUME_INTRODUCTION") as ResumeIntroductionFragment?
    private fun paths() = generateSequence { local.server.takeRequest(0, TimeUnit.SECONDS) }.map { it.path!!.substringBefore('?') }.toList()

    @Test
    fun styleZeroHeadWithDescriptionThenTheTabsSwitchAPullReloadsAndCloseLeaves() {
        // Leader 5 has headImageStyle 0 and isShowDescription true, so the style-one head and the
        // description show and the style-two head is gone.
        val activity = open(5, 0)

        assertEquals(listOf(View.VISIBLE, View.GONE, View.VISIBLE),
            listOf(activity.visibility(R.id.rl_head_style_one), activity.visibility(R.id.rl_head_style_two), activity.visibility(R.id.ll_description)))
        assertEquals(listOf("Li Ming", "Mayor", "Leads the city."),
            listOf(activity.text(R.id.tv_name_style_one), activity.text(R.id.tv_job_style_one), activity.text(R.id.tv_job_description)))
        assertEquals(1, (activity.news!!.requireView() as RecyclerView).adapter!!.itemCount)
        assertTrue(activity.findViewById<View>(R.id.tab_relevant_news).isSelected)
        // The list is sorted because the leader and articles requests are compared as a set,
        // whatever order they arrived in.
        assertEquals(listOf(LEADER, ARTICLES), paths().sorted())

        activity.findViewById<View>(R.id.tab_resume).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.news!!.isHidden && !activity.resume!!.isHidden && activity.findViewById<View>(R.id.tab_resume).isSelected)
        assertEquals("Born 1970.", (activity.resume!!.requireView() as TextView).text.toString())
        activity.findViewById<View>(R.id.tab_relevant_news).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(!activity.news!!.isHidden && activity.resume!!.isHidden)
        // Drains any request made while switching tabs, so the refresh check below counts only the
        // refresh's own requests.
        paths()

        activity.findViewById<SmartRefreshLayout>(R.id.refresh_layout).autoRefresh()
        // Advances the looper clock three seconds, so the refresh's delayed work runs before the
        // requests are read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        // A refresh asks again for both the leader and its articles.
        assertEquals(listOf(LEADER, ARTICLES), paths().sorted())

        activity.findViewById<View>(R.id.close).performClick()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun styleOneHeadHidesTheDescriptionAndCurrentPageOneOpensTheResume() {
        // Leader 6 has headImageStyle 1 and no isShowDescription, so style two shows and the
        // description is hidden. currentPage 1 starts on the resume tab.
        val activity = open(6, 1)

        assertEquals(listOf(View.GONE, View.VISIBLE, View.GONE),
            listOf(activity.visibility(R.id.rl_head_style_one), activity.visibility(R.id.rl_head_style_two), activity.visibility(R.id.ll_description)))
        assertEquals(listOf("Wang Fang", "Deputy mayor"), listOf(activity.text(R.id.tv_name_style_two), activity.text(R.id.tv_job_style_two)))
        assertFalse(activity.resume!!.isHidden)
        // Starting on the resume tab leaves the news fragment unadded, so its tag lookup gives
        // null.
        assertEquals(null, activity.news)
    }

    private companion object {
        const val LEADER = "/cmsapi/app/leaders/5"
        const val ARTICLES = "/cmsapi/app/leaders/5/articles"
        /**
         * Only leader 5 has an articles answer. The style-one test makes no check on the articles
         * request for leader 6.
         */
        val ANSWERS = mapOf(
            LEADER to """{"id":5,"displayName":"Li Ming","jobName":"Mayor","jobDescription":"Leads the city.",
                "headImageStyle":0,"isShowDescription":true,"resume":"Born 1970."}""",
            ARTICLES to """{"items":[{"id":1001,"articleType":1,"title":"City park"}]}""",
            "/cmsapi/app/leaders/6" to """{"id":6,"displayName":"Wang Fang","jobName":"Deputy mayor","headImageStyle":1}"""
        )
    }
}
