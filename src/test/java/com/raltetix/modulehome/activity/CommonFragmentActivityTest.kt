/*
 * Drives CommonFragmentActivity the way a function setting reaches it.
 * FuncSettingManager.handleSetting starts the screen, open() takes the started intent from the
 * Robolectric application shadow, and it builds the activity from that intent, so
 * fragment_container shows the fragment chosen for the setting. A page route and a plug-in route
 * are checked, and then an activity built with no intent at all.
 */
package com.raltetix.modulehome.activity

import android.view.View
import android.widget.TextView
import com.raltetix.core.app.RoutedApplication
import com.raltetix.core.bean.FuncSetting
import com.raltetix.core.manager.FuncSettingManager
import com.raltetix.modulehome.R
import com.raltetix.modulehome.fragment.MineFragment
import com.raltetix.qcquan.QCQuanFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = RoutedApplication::class)
class CommonFragmentActivityTest {

    private fun open(setting: FuncSetting, title: String): CommonFragmentActivity {
        FuncSettingManager.handleSetting(setting, title)
        // nextStartedActivity is null when handleSetting started nothing, and the !! on the next
        // line then throws.
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        // The intent must name CommonFragmentActivity, or the fragment checks below would test the
        // wrong screen.
        assertEquals(CommonFragmentActivity::class.java.name, intent.component!!.className)
        return Robolectric.buildActivity(CommonFragmentActivity::class.java, intent).setup().get()
    }

    private val CommonFragmentActivity.shown get() = supportFragmentManager.findFragmentById(R.id.fragment_container)

    @Test
    fun itsRouteShowsTheSettingsFragmentWithTitleAndBackAndNothingWithoutASetting() {
        val mine = open(FuncSetting(2, "Aheading://Page/Mine", ""), "Me")
        assertTrue(mine.shown is MineFragment)
        assertEquals("Me", mine.findViewById<TextView>(R.id.title_bar_text).text)
        assertEquals(View.VISIBLE, mine.findViewById<View>(R.id.title_bar_back).visibility)

        // The url query parameter of the Circle route becomes INTENT_PAGE_URL, and the title given
        // to handleSetting becomes INTENT_PAGE_TITLE.
        val circle = open(FuncSetting(2, "Aheading://Plug-In/Circle?url=https://quan.example", ""), "Circle")
        assertTrue(circle.shown is QCQuanFragment)
        with(circle.shown!!.requireArguments()) {
            assertEquals("https://quan.example", getString("INTENT_PAGE_URL"))
            assertEquals("Circle", getString("INTENT_PAGE_TITLE"))
            assertTrue(getBoolean("INTENT_SHOW_TITLE") && getBoolean("INTENT_SHOW_BACK_ARROWS"))
        }

        // Built without an intent, the activity has no setting to route, so nothing is placed in
        // fragment_container.
        assertNull(Robolectric.buildActivity(CommonFragmentActivity::class.java).setup().get().shown)
    }
}
