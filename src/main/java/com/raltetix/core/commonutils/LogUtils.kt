/*
 * Wrappers over android.util.Log. The methods without a tag log under "news"; print and info log
 * at info level, while log and d log at debug level.
 */
package com.raltetix.core.commonutils

import android.util.Log

object LogUtils {
    private const val TAG = "news"

    @JvmStatic
    fun d(tag: String, msg: String) {
        Log.d(tag, msg)
    }

    @JvmStatic
    fun print(msg: String) {
        Log.i(TAG, msg)
    }

    @JvmStatic
    fun info(msg: String?) {
        // A null msg is logged as the text "null".
        Log.i(TAG, msg.toString())
    }

    @JvmStatic
    fun infoWithTag(tag: String, msg: String) {
        Log.i(tag, msg)
    }

    @JvmStatic
    fun log(tag: String, msg: String?) {
        Log.d(tag, msg.toString())
    }

    @JvmStatic
    fun log(msg: String) {
        Log.d(TAG, msg)
    }
}
