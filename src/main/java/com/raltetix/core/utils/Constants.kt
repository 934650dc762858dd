package com.raltetix.core.utils

import android.content.Context
import android.content.pm.PackageManager

object Constants {
    /**
     * The tenant (newspaper) this app is built for; sent with every request.
     */
    const val tenement_id = 1

    /**
     * The WeChat open platform app id, read from the manifest's WX_APP_ID meta-data.
     */
    fun getWxAppId(context: Context): String {
        // Without GET_META_DATA metaData is null; a missing key gives an empty id.
        val info = context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
        return info.metaData?.getString("WX_APP_ID").orEmpty()
    }
}
