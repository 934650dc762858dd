package com.raltetix.news.fyrb.activity.base;

import android.os.Bundle;

import com.j256.ormlite.android.apptools.OrmLiteBaseActivity;
import com.raltetix.core.manager.ActivityManager;
import com.raltetix.news.fyrb.AheadNews2Application;
import com.raltetix.news.fyrb.AppManager;
import com.raltetix.news.fyrb.util.storage.DbHelper;

/**
 * A screen of the earlier version with the local database (getHelper), the application and the
 * theme colour.
 */
public class BaseActivity extends OrmLiteBaseActivity<DbHelper> {
    protected AheadNews2Application application;
    protected String themeColor;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This cast throws unless the app's Application class is AheadNews2Application.
        application = (AheadNews2Application) getApplication();
        // Read once per screen, so a new theme colour shows only on screens created later.
        themeColor = AppManager.getSettings().getThemeColor();
        ActivityManager.getInstance().add(this);
    }

    @Override
    protected void onDestroy() {
        // Pairs with the add in onCreate, so the manager drops the screen once it is destroyed.
        ActivityManager.getInstance().remove(this);
        super.onDestroy();
    }

    /** There is no swipe-back gesture, so turning it off needs nothing. */
    public void setSwipeBackEnable(boolean enable) {
    }
}
