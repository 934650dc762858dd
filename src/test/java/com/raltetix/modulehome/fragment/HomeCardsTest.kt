/*
 * Builds the main screen with a cached config and a columns answer holding one item of each card
 * kind. It then checks that the home page's list binds each kind to its own view holder, and that
 * card clicks start the right screens with the right extras. homeCards() caches the config, routes
 * MainActivityTest's answers plus COLUMNS, builds MainActivity, idles the looper and takes the
 * list from the first tab's HomeIndexFragment. The tall h2000dp qualifier keeps all six cards laid
 * out at once, so findViewHolderForAdapterPosition finds a holder for each.
 */
package com.raltetix.modulehome.fragment

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.raltetix.core.app.RoutedApplication
import com.raltetix.core.bean.ConfigBean
import com.raltetix.core.bean.FuncSetting
import com.raltetix.core.utils.AppUserState
import com.raltetix.modulehome.R
import com.raltetix.modulehome.activity.CommonFragmentActivity
import com.raltetix.modulehome.activity.DemeanorDetailActivity
import com.raltetix.modulehome.activity.MainActivity
import com.raltetix.modulehome.activity.MainActivityTest
import com.raltetix.modulehome.activity.NewsDetailActivity
import com.raltetix.modulehome.activity.ZhuantiNewsActivity
import com.raltetix.modulehome.viewholder.LeadersViewHolder
import com.raltetix.modulehome.viewholder.SingleLeaderViewHolder
import com.raltetix.modulehome.viewholder.SpecialListHorizontalBigViewHolder
import com.raltetix.modulehome.viewholder.SpecialListHorizontalNewViewHolder
import com.raltetix.modulehome.viewholder.SpecialListHorizontalSmallViewHolder
import com.raltetix.modulehome.viewholder.SpecialListVerticalViewHolder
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

@RunWith(RobolectricTestRunner::class)
@Config(application = RoutedApplication::class, qualifiers = "w360dp-h2000dp")
class HomeCardsTest {

    @get:Rule
    val local = LocalServer()

    /** The home page's card list, as the main screen makes it from the cached config's first tab. */
    private fun homeCards(): RecyclerView {
        AppUserState.saveConfig(Gson().fromJson(MainActivityTest.ANSWERS.getValue(MainActivityTest.CONFIG), ConfigBean::class.java))
        local.route(MainActivityTest.ANSWERS + ("/cmsapi/app/columns/index" to COLUMNS))
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val home = activity.viewModel.fragments.value!![0] as HomeIndexFragment
        // The list is taken as the home view's second child, so reordering that layout breaks this
        // cast.
        return (home.requireView() as ViewGroup).getChildAt(1) as RecyclerView
    }

    /**
     * findViewHolderForAdapterPosition is null for a position that is not laid out, and the !!
     * then throws.
     */
    private fun RecyclerView.card(position: Int) = findViewHolderForAdapterPosition(position)!!.itemView

    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    private fun View.articles(id: Int) = findViewById<RecyclerView>(id)

    /**
     * The cast assumes the background was set from a plain colour.
     */
    private fun View.background(id: Int) = (findViewById<View>(id).background as ColorDrawable).color

    /**
     * The return type is declared non-null, so if a click starts nothing the call fails right here
     * on the null.
     */
    private fun nextStarted(): Intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity

    @Test
    fun theHomePageShowsOneBoundCardPerItemOfEachKindAndTheMarqueeRunsUntilRecycled() {
        val cards = homeCards()

        val paths = List(local.server.requestCount) { local.server.takeRequest().path!! }
        // The paths keep their queries here, because pageId is what is checked.
        assertTrue(paths.toString(), paths.any { it.startsWith("/cmsapi/app/columns/index?pageId=1&") })
        // Seven items come in but six cards show: the Unknown kind gets no card, and the rest keep
        // their order.
        assertEquals(
            listOf(LeadersViewHolder::class, SingleLeaderViewHolder::class, SpecialListVerticalViewHolder::class,
                SpecialListHorizontalBigViewHolder::class, SpecialListHorizontalSmallViewHolder::class, SpecialListHorizontalNewViewHolder::class),
            (0 until cards.adapter!!.itemCount).map { cards.findViewHolderForAdapterPosition(it)!!::class })
        with(cards.card(0)) {
            // The Leaders item's backgroundColor #FFF8E1 is applied to u8.
            assertEquals(Color.parseColor("#FFF8E1"), background(R.id.u8))
            assertTrue(listOf(R.id.W6, R.id.Wj, R.id.X6).all { findViewById<View>(it).visibility == View.VISIBLE })
        }
        with(cards.card(1)) {
            // On the single leader card, whose logoStyle is 1, A6 is as wide as the h5 dimension.
            assertEquals(resources.getDimensionPixelOffset(R.dimen.h5), findViewById<View>(R.id.A6).layoutParams.width)
            assertEquals(listOf("Mayor's week", "Li Ming", "Mayor"), listOf(text(R.id.H5), text(R.id.Zh), text(R.id.Gh)))
            // The single article PARK is bound in the nested list.
            assertEquals(1, articles(R.id.cc).adapter!!.itemCount)
            assertEquals("City park", articles(R.id.cc).getChildAt(0).text(R.id.article_title))
        }
        with(cards.card(2)) {
            // backgroundColor #FFFFFF gives white, and with logoStyle 3 the logo is gone.
            assertEquals(Color.WHITE, background(R.id.background))
            assertEquals(View.GONE, findViewById<View>(R.id.logo).visibility)
            assertEquals("Local", text(R.id.title))
            // childCount is checked rather than itemCount: both articles are laid out, and
            // isShowedHeadImage false leaves their images gone.
            assertEquals(2, articles(R.id.article_list).childCount)
            assertEquals(View.GONE, articles(R.id.article_list).getChildAt(0).findViewById<View>(R.id.article_image).visibility)
        }
        with(cards.card(3)) {
            // On the big horizontal card, which has logoStyle 2, A6 stays visible.
            assertEquals(View.VISIBLE, findViewById<View>(R.id.A6).visibility)
            assertEquals("Spring festival", text(R.id.H5))
            assertEquals(2, articles(R.id.ec).adapter!!.itemCount)
        }
        // The new horizontal card takes displayName as its title and lists the Lanterns article.
        with(cards.card(5)) {
            assertEquals(listOf("Photos", "Lanterns"), listOf(text(R.id.title), articles(R.id.article_list).getChildAt(0).text(R.id.article_title)))
        }
        // Card 4 is the small horizontal card, with isEnabledMarquee true and four articles.
        val marquee = cards.card(4).articles(R.id.article_list)
        assertEquals("Mayor", cards.card(4).text(R.id.title))
        // Sleeps in real time, then runs whatever the marquee posted to the main looper, and reads
        // how far the list has scrolled.
        fun offsetAfterAWhile(): Int {
            Thread.sleep(300)
            shadowOf(Looper.getMainLooper()).idle()
            return marquee.computeHorizontalScrollOffset()
        }
        val start = marquee.computeHorizontalScrollOffset()
        assertTrue(offsetAfterAWhile() > start)
        // Removing the adapter recycles the cards. After that the marquee must stop, so two later
        // reads must agree.
        cards.adapter = null
        val stopped = offsetAfterAWhile()
        assertEquals(stopped, offsetAfterAWhile())
    }

    @Test
    fun cardClicksOpenTheCommonFragmentScreenTheSubjectTheLeaderAndTheArticle() {
        val cards = homeCards()

        // The vertical card's jump passes its column on as FuncSetting(1, "12", "1"), with
        // displayName as the page title.
        cards.card(2).findViewById<View>(R.id.jump).performClick()
        with(nextStarted()) {
            assertEquals(CommonFragmentActivity::class.java.name, component!!.className)
            assertEquals(FuncSetting(1, "12", "1"), getSerializableExtra("KEY_INTENT_FUNC_SETTING"))
            assertEquals("Local", getStringExtra("INTENT_PAGE_TITLE"))
        }
        // Xh on the big horizontal card opens subject 16, with isContainClassify true taken from
        // its column.
        cards.card(3).findViewById<View>(R.id.Xh).performClick()
        with(nextStarted()) {
            assertEquals(ZhuantiNewsActivity::class.java.name, component!!.className)
            assertEquals(16, getIntExtra("INTENT_KEY_ZHUANTI_ID", 0))
            assertTrue(getBooleanExtra("isContainClassify", false))
        }
        // All five clicks are made before any intent is read.
        for (view in listOf(cards.card(4).findViewById(R.id.jump), cards.card(0).findViewById(R.id.W6), cards.card(0).findViewById<View>(R.id.X6),
                cards.card(1).findViewById(R.id.Xh), cards.card(1).findViewById(R.id.Lh))) {
            view.performClick()
        }
        // nextStartedActivity takes the most recent intent first, so the five reads are reversed
        // back into click order. The type 3 column with contentId 5 opens leader 5. W6 and X6 open
        // leaders 5 and 6. Xh opens leader 5, and Lh opens it on currentPage 1.
        assertEquals(listOf(DemeanorDetailActivity::class.java.name to 5 to 0, DemeanorDetailActivity::class.java.name to 5 to 0,
                DemeanorDetailActivity::class.java.name to 6 to 0, DemeanorDetailActivity::class.java.name to 5 to 0,
                DemeanorDetailActivity::class.java.name to 5 to 1),
            List(5) { nextStarted().run { component!!.className to getIntExtra("id", 0) to getIntExtra("currentPage", 0) } }.reversed())

        // The article row in the single leader card opens PARK's id, 1001.
        cards.card(1).articles(R.id.cc).getChildAt(0).performClick()
        with(nextStarted()) {
            assertEquals(NewsDetailActivity::class.java.name, component!!.className)
            assertEquals(1001, getIntExtra("INTENT_KEY_ARTICLE_ID", 0))
        }
        cards.card(5).articles(R.id.article_list).getChildAt(0).performClick()
        // Lanterns has articleType 16, so it opens the subject screen where PARK, with type 1,
        // opens the article screen.
        assertEquals(ZhuantiNewsActivity::class.java.name, nextStarted().component!!.className)
    }

    private companion object {
        /**
         * Article 1001 with articleType 1 is reused in several cards. Clicking it opens
         * NewsDetailActivity.
         */
        const val PARK = """{"id":1001,"articleType":1,"title":"City park"}"""
        /**
         * Item order fixes card positions. Because the Unknown item is dropped, each card after it
         * sits at one less than its item's index.
         */
        const val COLUMNS = """{"items":[
            {"kind":"Leaders","leaders":{"backgroundColor":"#FFF8E1","items":[{"id":5},{"id":6}]}},
            {"kind":"Unknown"},
            {"kind":"SingleLeader","singleLeader":{"logoStyle":1,"displayName":"Mayor's week",
                "leader":{"id":5,"displayName":"Li Ming","jobName":"Mayor"},"articles":[$PARK]}},
            {"kind":"SpecialListVertical","specialColumn":{"type":1,"contentId":"12","displayName":"Local",
                "backgroundColor":"#FFFFFF","logoStyle":3,"isShowedHeadImage":false,"articles":[$PARK,$PARK]}},
            {"kind":"SpecialListHorizontalBig","specialColumn":{"type":2,"contentId":"16","displayName":"Spring festival",
                "logoStyle":2,"isContainClassify":true,"articles":[$PARK,$PARK]}},
            {"kind":"SpecialListHorizontalSmall","specialColumn":{"type":3,"contentId":"5","displayName":"Mayor",
                "isEnabledMarquee":true,"articles":[$PARK,$PARK,$PARK,$PARK]}},
            {"kind":"SpecialListHorizontalNew","specialColumn":{"type":2,"contentId":"16","displayName":"Photos",
                "articles":[{"id":16,"articleType":16,"title":"Lanterns"}]}}]}"""
    }
}
