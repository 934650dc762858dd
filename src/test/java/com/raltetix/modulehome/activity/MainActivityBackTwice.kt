package com.raltetix.modulehome.activity

import android.app.Activity
import android.view.KeyEvent
import com.google.gson.Gson
import com.raltetix.core.app.RoutedApplication
import com.raltetix.core.bean.ConfigBean
import com.raltetix.core.utils.AppUserState
import com.raltetix.request.LocalServer
import org.junit.Assert.fail
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.io.File

/**
 * Run by runAlone in a JVM of its own, for the main screen (or the screen named by the SCREEN property):
 * two back presses within two seconds end the process with status 0; were the screen still running,
 * this fails and the status is 1.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = RoutedApplication::class)
class MainActivityBackTwice {

    @get:Rule
    val local = LocalServer()

    @Test
    fun leaves() {
        local.route(MainActivityTest.ANSWERS)
        // The config is cached first, so the screen starts from it instead of waiting on a
        // request.
        AppUserState.saveConfig(Gson().fromJson(MainActivityTest.ANSWERS.getValue(MainActivityTest.CONFIG), ConfigBean::class.java))
        val screen = Class.forName(System.getProperty(SCREEN, MainActivity::class.java.name)).asSubclass(Activity::class.java)
        val activity = Robolectric.buildActivity(screen).setup().get()
        activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        // Printed between the presses, so the parent can tell that the first press was handled
        // before the exit.
        println("$PRESSED ${screen.name}")
        activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        // Reached only if the second press did not end the process; JUnitCore then exits with
        // status 1.
        fail("still running after two presses")
    }

    companion object {
        const val PRESSED = "pressed once"
        const val SCREEN = "backTwice.screen"

        /** Runs leaves() for the screen in a JVM of its own (the second press ends the process); its exit status and output. */
        fun runAlone(screen: Class<out Activity>): Pair<Int, String> {
            val java = File(System.getProperty("java.home"), "bin/java").path
            // The child gets the same classpath and learns the screen through a system property;
            // errors share the output stream.
            val child = ProcessBuilder(
                java, "-D$SCREEN=${screen.name}", "-Drobolectric.usePreinstrumentedJars=false", "--enable-native-access=ALL-UNNAMED",
                "-cp", System.getProperty("java.class.path"), "org.junit.runner.JUnitCore", MainActivityBackTwice::class.java.name
            ).redirectErrorStream(true).start()
            // All output is read before waitFor, so the child never blocks on a full pipe.
            val output = child.inputStream.bufferedReader().readText()
            return child.waitFor() to output
        }
    }
}
