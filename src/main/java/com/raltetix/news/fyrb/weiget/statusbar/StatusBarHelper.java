package com.raltetix.news.fyrb.weiget.statusbar;

import android.app.Activity;

import com.gyf.immersionbar.ImmersionBar;

/**
 * The status bar's colour and font over a screen's title view, through ImmersionBar.
 */
public class StatusBarHelper {
    private final ImmersionBar bar;

    private StatusBarHelper(Activity activity) {
        bar = ImmersionBar.with(activity);
    }

    /**
     * The setters chain from here, and none of them reaches the window before apply().
     */
    public static StatusBarHelper with(Activity activity) {
        return new StatusBarHelper(activity);
    }

    public StatusBarHelper setStatusBarColor(String color, float alpha) {
        bar.statusBarColor(color, alpha);
        return this;
    }

    public StatusBarHelper setDarkFont(boolean darkFont) {
        bar.statusBarDarkFont(darkFont);
        return this;
    }

    public StatusBarHelper setTitleBarView(int viewId) {
        bar.titleBar(viewId);
        return this;
    }

    public StatusBarHelper setFitsSystemWindows(boolean fits) {
        bar.fitsSystemWindows(fits);
        return this;
    }

    public void apply() {
        // The settings chained above take effect only when init runs here.
        bar.init();
    }

    /** Drops the settings made so far, so that the next ones start from the defaults. */
    public void release() {
        bar.reset();
    }
}
