/*
 * Drives MyCommentActivity under Robolectric against a local server whose dispatcher answers paged
 * list requests and records each path. The activity shows one fragment at a time in
 * R.id.container: MyCommentFragment for the user's comments and RepliedCommentFragment for
 * replies, switched by the two tab texts. Rows are read by walking each row's view tree and
 * collecting TextView texts in tree order. The tests cover first load, tab switching, opening an
 * article, load-more, refresh and the empty state.
 */
package com.raltetix.modulelogin.activity

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.raltetix.core.app.RoutedApplication
import com.raltetix.modulehome.activity.NewsDetailActivity
import com.raltetix.modulelogin.R
import com.raltetix.modulelogin.fragment.MyCommentFragment
import com.raltetix.modulelogin.fragment.RepliedCommentFragment
import com.raltetix.request.LocalServer
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest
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
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(application = RoutedApplication::class)
class MyCommentActivityTest {

    @get:Rule
    val local = LocalServer()

    /**
     * Full request paths, query included, in the order they arrived.
     */
    private val requested = mutableListOf<String>()

    /** Answers each list's page from [pages] (path to page bodies), noting the requests. */
    private fun open(pages: Map<String, List<String>>): MyCommentActivity {
        // The page query parameter is 1-based and picks the body from the list for the path
        // without its query. For example, "/…/my_comments?page=2&rows=10" returns pages[MINE][1].
        // An unknown path or a missing page fails the request with an exception.
        local.server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                requested += request.path!!
                val page = request.requestUrl!!.queryParameter("page")!!.toInt()
                return MockResponse().setBody(pages.getValue(request.path!!.substringBefore('?'))[page - 1])
            }
        }
        // With no context argument, ARouter starts the activity from its own context; the
        // resulting intent is then built into an activity.
        ARouter.getInstance().build("/user/MyCommentActivity").navigation()
        val activity = Robolectric.buildActivity(MyCommentActivity::class.java, nextStarted()).setup().get()
        idle()
        return activity
    }

    /**
     * Runs main-looper tasks due within the next 3 seconds, which lets delayed refresh and
     * load-more steps finish.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))

    private fun nextStarted() = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity

    /**
     * Flattens a view tree depth-first with each parent before its children, which fixes the order
     * the row texts are read in.
     */
    private fun views(view: View): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else emptyList()

    /**
     * The fragment currently in R.id.container; it changes when a tab is clicked.
     */
    private val MyCommentActivity.page: Fragment get() = supportFragmentManager.findFragmentById(R.id.container)!!

    /**
     * single() requires exactly one RecyclerView in the page.
     */
    private fun list(page: Fragment) = views(page.requireView()).filterIsInstance<RecyclerView>().single()

    /**
     * One list of texts per row the RecyclerView has laid out, not per item in the adapter.
     */
    private fun rows(page: Fragment) = list(page).let { list ->
        (0 until list.childCount).map { row -> views(list.getChildAt(row)).filterIsInstance<TextView>().map { it.text.toString() } }
    }

    private fun clickTitleOpensItsArticle(page: Fragment, id: Int) {
        // The article title is the last TextView in the first row; clicking it must start
        // NewsDetailActivity with the article id.
        views(list(page).getChildAt(0)).filterIsInstance<TextView>().last().performClick()
        val article = nextStarted()!!
        assertEquals(NewsDetailActivity::class.java.name, article.component!!.className)
        // The extra defaults to 0, so a missing id fails against ids 7 and 8.
        assertEquals(id, article.getIntExtra("INTENT_KEY_ARTICLE_ID", 0))
    }

    @Test
    fun theRouteShowsMyCommentsWithTheirRepliesAndTheSecondTabTheRepliesList() {
        val activity = open(mapOf(MINE to listOf(PAGE_1), REPLIES to listOf(PAGE_2)))

        assertTrue(activity.page is MyCommentFragment)
        // Opening the screen makes exactly one request: page 1 of the user's comments, 10 rows per
        // page.
        assertEquals(listOf("$MINE?page=1&rows=10"), requested)
        // the comment: name, time, IP (shown when it has one), text; the reply's box: name, time, IP,
        // text; the article's title
        assertEquals(listOf(listOf("Reader", "05-01", "Hefei", "Well written", "Editor", "05-02", "Wuhu", "Thanks", "Article 7")), rows(activity.page))
        clickTitleOpensItsArticle(activity.page, 7)

        // The second tab must swap in RepliedCommentFragment, which loads page 1 of the replies
        // list.
        activity.findViewById<View>(R.id.second_text).performClick()
        idle()
        assertTrue(activity.page is RepliedCommentFragment)
        assertEquals("$REPLIES?page=1&rows=10", requested.last())
        // Replies rows have no reply box, so the article title comes straight after the comment's
        // four texts.
        assertEquals(listOf(listOf("Reader 2", "05-03", "Bengbu", "Second", "Article 8")), rows(activity.page))
        clickTitleOpensItsArticle(activity.page, 8)

        activity.findViewById<View>(R.id.first_text).performClick()
        idle()
        assertTrue(activity.page is MyCommentFragment)
    }

    @Test
    fun loadMoreAsksForTheNextPageAndRefreshForTheFirstAndEachEndsWhenDataArrives() {
        // Two pages of comments: the first has a reply, the second has none.
        val activity = open(mapOf(MINE to listOf(PAGE_1, PAGE_2)))
        val refresh = activity.page.requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout)

        // Load-more must ask for page 2 and append its row after page 1's.
        refresh.autoLoadMore()
        idle()
        assertEquals("$MINE?page=2&rows=10", requested.last())
        assertEquals(listOf("Article 7", "Article 8"), rows(activity.page).map { it.last() })
        // the second comment has no reply, so its reply box is hidden
        assertEquals(listOf(View.VISIBLE, View.GONE), (0 until list(activity.page).childCount).map {
            views(list(activity.page).getChildAt(it)).filterIsInstance<ConstraintLayout>().single().visibility
        })
        // State None means the load-more ended once the data arrived.
        assertEquals(RefreshState.None, refresh.state)

        // Refresh asks for page 1 again and replaces the list, so only one row remains.
        refresh.autoRefresh()
        idle()
        assertEquals("$MINE?page=1&rows=10", requested.last())
        assertEquals(listOf("Article 7"), rows(activity.page).map { it.last() })
        assertEquals(RefreshState.None, refresh.state)
    }

    @Test
    fun anEmptyAnswerShowsTheEmptyView() {
        // An empty items array must hide the list and show the empty view.
        val activity = open(mapOf(MINE to listOf("""{"items":[]}""")))

        assertEquals(View.GONE, list(activity.page).visibility)
        val empty = views(activity.page.requireView()).filterIsInstance<TextView>().single { it.text == "No comments yet" }
        // The "No comments yet" text is checked through its parent, the view whose visibility is
        // toggled.
        assertEquals(View.VISIBLE, (empty.parent as View).visibility)
    }

    /**
     * Request paths and canned pages shared by the tests. PAGE_1 holds article 7 with a reply, and
     * PAGE_2 holds article 8 without one.
     */
    private companion object {
        const val MINE = "/cmsapi/app/members/my_comments"
        const val REPLIES = "/cmsapi/app/members/reply_my_comments"
        const val PAGE_1 = """{"items":[{"article":{"id":7,"title":"Article 7"},
            "comment":{"nickName":"Reader","headImage":"","commentTime":"05-01","content":"Well written","ipHome":"Hefei"},
            "reply":{"nickName":"Editor","headImage":"","commentTime":"05-02","content":"Thanks","ipHome":"Wuhu"}}]}"""
        const val PAGE_2 = """{"items":[{"article":{"id":8,"title":"Article 8"},
            "comment":{"nickName":"Reader 2","headImage":"","commentTime":"05-03","content":"Second","ipHome":"Bengbu"}}]}"""
    }
}
