/*
 * Builds a short Toast from a string resource id. The caller must still call show() on it.
 */
package com.raltetix.news.fyrb.weiget;

import android.content.Context;
import android.widget.Toast;

public class CustomToast {
    public static Toast makeText(Context context, int resId) {
        return Toast.makeText(context, resId, Toast.LENGTH_SHORT);
    }
}
