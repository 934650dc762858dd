/*
 * Reads the display size from the resources and hides the status bar of an activity's window.
 */
package com.raltetix.news.fyrb.util;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import java.util.Arrays;
import java.util.List;

public class ScreenUtil {
    /** The screen's width and height in pixels. */
    public static List<Integer> getScreenSize(Context context) {
        // These are pixel sizes for the current orientation. For example, a 1080 by 1920 screen
        // held in portrait gives [1080, 1920].
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return Arrays.asList(metrics.widthPixels, metrics.heightPixels);
    }

    public static void setFullScreen(Activity activity) {
        // FLAG_FULLSCREEN stays on the window until it is cleared.
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }
}
