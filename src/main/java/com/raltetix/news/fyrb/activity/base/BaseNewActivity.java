package com.raltetix.news.fyrb.activity.base;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.raltetix.core.manager.ActivityManager;
import com.raltetix.news.fyrb.AppManager;

/**
 * A screen of the earlier version with pages (fragments) and the theme colour.
 */
public class BaseNewActivity extends AppCompatActivity {
    protected String themeColor;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate, which restores the pages, so they already find themeColor
        // set.
        themeColor = AppManager.getSettings().getThemeColor();
        super.onCreate(savedInstanceState);
        ActivityManager.getInstance().add(this);
    }

    @Override
    protected void onDestroy() {
        ActivityManager.getInstance().remove(this);
        super.onDestroy();
    }

    /** There is no swipe-back gesture, so turning it off needs nothing. */
    public void setSwipeBackEnable(boolean enable) {
    }
}
