/*
 * Passes debug messages straight to android.util.Log.d under the caller's tag.
 */
package com.raltetix.qcmedia.sdk.utils.log.sdk.wrapper;

import android.util.Log;

public class SdkLog {

    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }
}
