// Stand-in for the Sina Weibo SDK's log helper (the served Weibo SDK has no such class): d logs.
package com.sina.weibo.sdk.utils;

import android.util.Log;

public class LogUtil {
    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }
}
