/*
 * Boots the app the way the launcher would: NewsServer serves on loopback, ApiConfig and ApiClient
 * are pointed at it, and the activity named by the package's launch intent is set up. Nothing here
 * replaces the Rx schedulers, so answers can arrive later. The test therefore polls the main
 * looper every 50 ms, for up to 10 s of wall time, until the bottom navigation has tabs and a list
 * shows cards. It then prints the tabs, the selected page and the card count, and saves the drawn
 * decor view as a PNG. NATIVE graphics mode makes that drawing produce real pixels.
 */
package com.raltetix.news.qfxw

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.raltetix.core.app.RoutedApplication
import com.raltetix.modulehome.R
import com.raltetix.modulehome.widget.BottomNavigationWidget
import com.raltetix.request.ApiClient
import com.raltetix.request.utils.ApiConfig
import com.raltetix.stubs.NewsServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The start: the stand-in news server on loopback, the app pointed at it, then the launcher activity as
 * Android starts it. Prints what the main screen shows and saves it as target/main-screen.png.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = RoutedApplication::class, qualifiers = "w360dp-h640dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MainScreenStartTest {

    @Test
    fun launcherShowsTheMainScreenWithTheServersTabs() {
        NewsServer().use { server ->
            val app = RuntimeEnvironment.getApplication()
            // baseUrl is set before init, in the same order LocalServer uses.
            ApiConfig.instance.baseUrl = server.url()
            ApiClient.getInstance().init(app)
            // This fails if the manifest declares no launcher activity.
            val launcher = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
            @Suppress("UNCHECKED_CAST")
            val activityClass = Class.forName(launcher.component!!.className) as Class<Activity>
            val activity = Robolectric.buildActivity(activityClass, launcher).setup().get()
            val tabs = activity.findViewById<BottomNavigationWidget>(R.id.bottom_navigation)
            // The deadline is wall-clock time. If it passes before the conditions hold, the loop
            // exits and the assertions below report the failure.
            val deadline = System.currentTimeMillis() + 10_000
            val root = activity.window.decorView
            while ((tabs.childCount == 0 || root.cards() == 0) && System.currentTimeMillis() < deadline) {
                Thread.sleep(50)
                shadowOf(Looper.getMainLooper()).idle()
            }

            val titles = (0 until tabs.childCount).map { (tabs.getChildAt(it) as TextView).text.toString() }
            val pager = activity.findViewById<ViewPager>(R.id.view_pager)
            println("Main screen tabs: ${titles.joinToString(" | ")}; selected: ${titles.getOrNull(pager.currentItem)}; home cards shown: ${root.cards()}")
            // createBitmap rejects a zero size. The w360dp-h640dp qualifiers give the decor view a
            // laid-out size.
            val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
            root.draw(Canvas(bitmap))
            // The path is relative to the working directory, and the target folder must already
            // exist for the stream to open.
            File("target/main-screen.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }

            assertEquals(listOf("Home", "Local", "Services", "Me"), titles)
            assertEquals(4, pager.adapter!!.count)
            assertTrue(root.cards() > 0)
        }
    }

    /** The cards the home page's list shows (the first list on the screen). */
    private fun View.cards(): Int = when (this) {
        is RecyclerView -> childCount
        is ViewGroup -> (0 until childCount).map { getChildAt(it).cards() }.firstOrNull { it > 0 } ?: 0
        else -> 0
    }
}
