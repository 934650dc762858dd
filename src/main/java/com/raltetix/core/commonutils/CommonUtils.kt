/*
 * Shows a short toast, or asks for one runtime permission.
 */
package com.raltetix.core.commonutils

import android.app.Activity
import android.content.Context
import android.widget.Toast
import androidx.core.app.ActivityCompat

object CommonUtils {

    @JvmStatic
    fun showToast(context: Context, msg: String) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show()
    }

    @JvmStatic
    fun requestPermission(activity: Activity, permission: String) {
        // Every request uses code 0, so the results cannot be told apart by their code.
        ActivityCompat.requestPermissions(activity, arrayOf(permission), 0)
    }
}
