package com.raltetix.news.fyrb;

import android.app.Activity;

import com.raltetix.core.app.BaseApplication;
import com.raltetix.core.manager.ActivityManager;

/**
 * The application of both versions: the earlier version's screens read their shared state here,
 * and BaseApplication starts the current version's parts.
 */
public class AheadNews2Application extends BaseApplication {

    /**
     * This is set in onCreate and is null before that.
     */
    private static AheadNews2Application instance;

    /** Set by the splash once the startup flow runs. */
    public boolean stepMain;
    /** The newest version the server offers (its TypeId 2 entry; none known: empty), its download address and notes. */
    public String appVersion = "";
    public String appUrl;
    public String appUpdateInfo;
    /** The server's login-first setting: 1 when features need a signed-in user. */
    public int logcode;
    /** The main tab screen while it runs. */
    public Activity mainActivity;
    /** The main tab screen's current tab. */
    public int tabHostId;

    public static AheadNews2Application getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        // The instance is set before super.onCreate, so anything that super.onCreate starts can
        // already use getInstance().
        instance = this;
        AppManager.init(this);
        super.onCreate();
    }

    /** Closes every open screen. */
    public void clearActivityList() {
        // This delegates to ActivityManager, which tracks the open screens.
        ActivityManager.getInstance().finishAll();
    }
}
