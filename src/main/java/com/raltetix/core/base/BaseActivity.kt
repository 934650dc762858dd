package com.raltetix.core.base

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.raltetix.core.manager.ActivityManager

/**
 * Base of the app's screens: each one is known to ActivityManager while it lives.
 */
open class BaseActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Added after super.onCreate and removed in onDestroy, so finishAll only sees screens not
        // yet destroyed.
        ActivityManager.getInstance().add(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        ActivityManager.getInstance().remove(this)
    }
}
