package com.raltetix.core.commonutils

import android.content.Context
import android.provider.Settings

object DeviceUtils {

    /**
     * The device's Android id, which the server uses to tell devices apart.
     */
    @JvmStatic
    fun getDeviceIdentity(context: Context): String {
        // Gives an empty string rather than null when the setting has no value.
        return Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID) ?: ""
    }
}
