/*
 * The installed app's version name, or an empty string when the package has none.
 */
package com.raltetix.core.commonutils

import android.content.Context

object AppUtils {

    @JvmStatic
    fun getVersionName(context: Context): String {
        return context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""
    }
}
