package com.raltetix.modulehome.activity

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

/**
 * Run by MainActivityTest in a JVM of its own: two back presses within two seconds end the process
 * with status 0; were the screen still running, this fails and the status is 1.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = RoutedApplication::class)
class MainActivityBackTwice {

    @get:Rule
    val local = LocalServer()

    @Test
    fun leaves() {
        local.route(MainActivityTest.ANSWERS)
        AppUserState.saveConfig(Gson().fromJson(MainActivityTest.ANSWERS.getValue(MainActivityTest.CONFIG), ConfigBean::class.java))
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        println(PRESSED)
        activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        fail("still running after two presses")
    }

    companion object {
        const val PRESSED = "pressed once"
    }
}
