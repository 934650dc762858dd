/*
 * Runs the app's main screen: a ViewPager of five fragments under a custom bottom tab bar, plus
 * the dialogs shown at start-up. onCreate picks a layout and a fragment set, registers a local
 * broadcast receiver, builds the fragments and then the tab views, and then offers either
 * notification settings (first launch, notifications off) or an update check. The selected tab
 * lives in app.tabHostId on the application object. Tab clicks, broadcasts through setCurrentPage,
 * and updateTabColors all read or write it, and updateTabColors repaints icons and labels from it.
 * Fragments request full screen through the two listener interfaces, which hide or restore the
 * bars, and pressing back twice within two seconds ends the process.
 */
package com.raltetix.news.fyrb.activity;

import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.viewpager.widget.ViewPager;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.raltetix.core.commonutils.LogUtils;
import com.raltetix.news.fyrb.AheadNews2Application;
import com.raltetix.news.fyrb.R;
import com.raltetix.news.fyrb.listener.OnFragmentInteractionListener;
import com.raltetix.news.fyrb.listener.OnFragmentReportListener;
import com.raltetix.news.fyrb.activity.base.BaseNewActivity;
import com.raltetix.news.fyrb.fragment.yingtan.NewsTopFragment;
import com.raltetix.news.fyrb.fragment.tab.ChannelSubscribeFragment;
import com.raltetix.news.fyrb.fragment.tab.YanbianNewsTabFragment;
import com.raltetix.news.fyrb.fragment.tab.JwtSecondTabFragment;
import com.raltetix.news.fyrb.fragment.tab.JwtNewsTabFragment;
import com.raltetix.news.fyrb.fragment.home.YanbianMainActivity;
import com.raltetix.news.fyrb.fragment.home.HomeFragment;
import com.raltetix.news.fyrb.fragment.home.YingtanHomeFragment;
import com.raltetix.news.fyrb.requestnet.download.DownLoadService;
import com.raltetix.news.fyrb.util.ScreenUtil;
import com.raltetix.news.fyrb.util.NetworkUtil;
import com.raltetix.news.fyrb.util.NotificationUtil;
import com.raltetix.news.fyrb.weiget.ViewPagerNoScroll;
import com.raltetix.news.fyrb.weiget.dialog.CustomDialog;
import com.raltetix.news.fyrb.weiget.statusbar.StatusBarHelper;

import java.io.File;
import java.util.ArrayList;

public class TransactionMainTabAct extends BaseNewActivity implements OnFragmentInteractionListener, OnFragmentReportListener {

    private LinearLayout bottomBar;
    private View topView,lineView;
    private String unselectedTextColor = "#969696";
    /**
     * onCreate overwrites both selected colors with themeColor before initTabViews paints any tab,
     * so these literals only hold until then.
     */
    private String selectedTextColor = "#e76414";
    private String selectedTintColor = "#e76414";
    /**
     * 按下back键时的时间戳
     */
    private long lastBackPressTime = 0;
    // 连续按两次返回键就退出
    private static final int CONTINUOUS_PRESS_BACK_TIME = 2000;

    private AheadNews2Application app;
    private ViewPagerNoScroll viewPager;

    /**
     * List position equals tab index, so fragments.get(app.tabHostId) is the page for the current
     * tab.
     */
    ArrayList<Fragment> fragments;

    /**
     * initFragments creates this in every branch, so setCurrentPage can call switchClassify on it
     * without a null check.
     */
    private HomeFragment homeFragment;

    private MessageBroadcastReceiver messageReceiver = null;

    boolean isYanbianStyle = false;//是否延边独有主题

    /**
     * Tab indexes map to views with a gap: tabHostId 0 and 1 use the *0 and *1 views, 2 uses *3, 3
     * uses *4 and 4 uses *5 (see TabClickListener).
     */
    public LinearLayout mBut0, mBut1, mBut2, mBut4, mBut5;

    public View mBut3;
    public TextView mTv0, mTv1, mTv2, mTv3, mTv4, mTv5;
    public ImageView mIv0, mIv1, mIv2, mIv3, mIv4, mIv5;

    //安装时所用的请求码
    private int installRequestCode = 0x55;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setSwipeBackEnable(false);
        // Each branch compares two literal codes, and only the branch whose literals are equal
        // runs; that is the "8885" branch, which picks the layout and sets isYanbianStyle.
        if ("8673".equals("8885")) {
            setContentView(R.layout.activity_main_yingtan);
            unselectedTextColor = "#777777";
        } else if ("2132".equals("8885")) {
            setContentView(R.layout.yingtan_main_tab_activity);
            unselectedTextColor = "#777777";
        } else if ("8607".equals("8885")) {
            setContentView(R.layout.activity_tabmain_jwt);
            unselectedTextColor = "#969696";
        } else if ("8885".equals("8885")) {//延边
            setContentView(R.layout.activity_yanbian_tab);
            unselectedTextColor = "#969696";
            isYanbianStyle = true;
        } else {
            setContentView(R.layout.activity_main_tab);
            unselectedTextColor = "#969696";
        }
        app = (AheadNews2Application) getApplication();
        // Publishes this activity on the application object until onDestroy. installApk starts its
        // intent through this reference.
        app.mainActivity = this;

        topView = findViewById(R.id.top_view);
        lineView = findViewById(R.id.line_main);
        // The Yanbian style gets a white status bar with dark icons; any other style gets
        // themeColor with light icons.
        if (isYanbianStyle) {
            StatusBarHelper.with(this).setStatusBarColor("#ffffff", 0.2f).setDarkFont(true).setTitleBarView(R.id.top_view).setFitsSystemWindows(false).apply();
        } else {
            StatusBarHelper.with(this).setStatusBarColor(themeColor, 0.2f).setDarkFont(false).setTitleBarView(R.id.top_view).setFitsSystemWindows(false).apply();
        }
        bottomBar = findViewById(R.id.home_bottom);

        viewPager = findViewById(R.id.viewpager);

        fragments = new ArrayList<>();
        selectedTextColor = themeColor;
        selectedTintColor = themeColor;

        // The application object outlives this activity, so the tab index is reset to match the
        // setCurrentItem(0) done in initFragments.
        app.tabHostId = 0;


        registerMessageReceiver();
        // initFragments needs viewPager from above. initTabViews must run before the next lines,
        // which use mIv0 and mTv0.
        initFragments();
        initTabViews();

        // updateTabColors is not called here, so tab 0 is painted as selected by hand; the middle
        // slot was already tinted in initTabViews.
        mIv0.setColorFilter(Color.parseColor(selectedTintColor));
        if ("8673".equals("8885")) {
            mIv0.setImageResource(R.mipmap.icon_home_selected);
        }
        mTv0.setTextColor(Color.parseColor(selectedTextColor));
        // Shown independently of the notification or update dialog below, so two dialogs can
        // appear together.
        if (!NetworkUtil.isConnected(this)) {
            showNoNetworkDialog();
        }

        // 判断是否初次安装该app，如果是发出通知栏通知权限
        SharedPreferences sp = this.getSharedPreferences("PrefsFile", MODE_PRIVATE);
        // A missing key reads as 0, which is treated as the first launch. commit writes the flag
        // synchronously, so the next launch takes the else branch.
        int isFirstInstall = sp.getInt("isFirstInstall", 0);
        if (isFirstInstall == 0) {
            // 初次安装，改变标识
            SharedPreferences.Editor editor = sp.edit();
            editor.putInt("isFirstInstall", 1);
            editor.commit();
            //  弹窗请求用户打开允许通知栏弹窗
            if (!NotificationUtil.isNotificationEnabled(this)) {//通知权限未打开,则弹出推送权限请求窗口
                // On this path the update check runs only if the user cancels the notification
                // dialog; confirming opens settings instead.
                gotoNotificationSystermSettings();
            } else {//通知权限已经打开，直接弹出更新窗口
                gotoUpdate();
            }
        } else {
            gotoUpdate();
        }
    }

    /**
     * Looks up the views for tab slots 0, 1, 3, 4 and 5 and gives all of them one shared
     * TabClickListener.
     */
    private void initTabViews() {
        mBut0 = findViewById(R.id.main_tab0);
        mIv0 = findViewById(R.id.transaction_main_tab0_iv);
        mTv0 = findViewById(R.id.transaction_main_tab0_tv);
        mBut1 = findViewById(R.id.main_tab1);
        mIv1 = findViewById(R.id.transaction_main_tab1_iv);
        mTv1 = findViewById(R.id.transaction_main_tab1_tv);

        mBut3 = findViewById(R.id.main_tab3);
        mIv3 = findViewById(R.id.transaction_main_tab3_iv);
        mTv3 = findViewById(R.id.transaction_main_tab3_tv);
        // In this build the middle slot starts with the selected colors. updateTabColors keeps its
        // icon tinted even when it is not selected, and only its text colour changes.
        if ("8885".equals("8885")) {
            mTv3.setTextColor(Color.parseColor(selectedTextColor));
            mIv3.setColorFilter(Color.parseColor(selectedTintColor));
        }

        mBut4 = findViewById(R.id.main_tabf);
        mIv4 = findViewById(R.id.transaction_main_tab4);
        mTv4 = findViewById(R.id.transaction_main_tv4);
        mBut5 = findViewById(R.id.main_tabv);
        mIv5 = findViewById(R.id.transaction_main_iv5);
        mTv5 = findViewById(R.id.transaction_main_tv5);

        TabClickListener listener = new TabClickListener();
        mBut0.setOnClickListener(listener);
        mBut1.setOnClickListener(listener);
        mBut3.setOnClickListener(listener);
        mBut4.setOnClickListener(listener);
        mBut5.setOnClickListener(listener);
    }

    /**
     * Every branch adds exactly five fragments, in tab order, so each index from 0 to 4 that
     * tabHostId can take has a page.
     */
    private void initFragments() {
        homeFragment = new HomeFragment();
        if ("8673".equals("8885")) {
            fragments.clear();
            fragments.add(new YingtanHomeFragment());
            fragments.add(new com.raltetix.news.fyrb.fragment.yingtan.MyShowFragment());
            fragments.add(new NewsTopFragment());
            fragments.add(new com.raltetix.news.fyrb.fragment.subscribe.SubscribeFragment());
            fragments.add(new com.raltetix.news.fyrb.fragment.mine.MineFragment());
        } else if ("2132".equals("8885")) {
            fragments.clear();
            fragments.add(new com.raltetix.news.fyrb.fragment.home.HomeListFragment());
            fragments.add(homeFragment);
            fragments.add(new com.raltetix.news.fyrb.fragment.middle.MiddleTabFragment());
            fragments.add(new ChannelSubscribeFragment());
            fragments.add(new com.raltetix.news.fyrb.fragment.mine.MineFragment());
        } else if ("8607".equals("8885")) {
            fragments.clear();
            fragments.add(homeFragment);
            fragments.add(new JwtSecondTabFragment());
            fragments.add(new JwtNewsTabFragment());
            fragments.add(new com.raltetix.news.fyrb.fragment.tab.SubscribeTabFragment());
            fragments.add(new com.raltetix.news.fyrb.fragment.mine.MineFragment());
        } else if ("8885".equals("8885")) {//延边
            fragments.clear();
            fragments.add(new YanbianMainActivity());
            fragments.add(new com.raltetix.news.fyrb.fragment.tab.YanbianSecondTabFragment());
            fragments.add(new YanbianNewsTabFragment());
            fragments.add(new com.raltetix.news.fyrb.fragment.tab.SubscribeTabFragment());
            fragments.add(new com.raltetix.news.fyrb.fragment.mine.MineFragment());
        } else {
            fragments.clear();
            fragments.add(homeFragment = new HomeFragment());
            fragments.add(new com.raltetix.news.fyrb.fragment.tab.SubscribeTabFragment());
            fragments.add(new com.raltetix.news.fyrb.fragment.center.CenterTabFragment());
            fragments.add(new com.raltetix.news.fyrb.fragment.tab.DefaultSubscribeFragment());
            fragments.add(new com.raltetix.news.fyrb.fragment.mine.MineFragment());
        }
        com.raltetix.news.fyrb.adapter.MainPagerAdapter adapter = new com.raltetix.news.fyrb.adapter.MainPagerAdapter(getSupportFragmentManager(), fragments);
        viewPager.setAdapter(adapter);
        // With five pages no page is ever more than four positions from the current one, so a
        // limit of 5 keeps every fragment alive across tab switches.
        viewPager.setOffscreenPageLimit(5);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageSelected(int position) {
                // Each selection first releases the helper, then applies a status bar style chosen
                // by the class of the fragment that was selected.
                StatusBarHelper.with(TransactionMainTabAct.this).release();

                if (fragments.get(position) instanceof com.raltetix.news.fyrb.fragment.mine.MineFragment) {
                    StatusBarHelper.with(TransactionMainTabAct.this).setStatusBarColor("#ffffff",0.2f).setDarkFont(true).setTitleBarView(R.id.top_view).setFitsSystemWindows(false).apply();
                } else if (fragments.get(position) instanceof com.raltetix.news.fyrb.fragment.subscribe.SubscribeFragment) {
                    StatusBarHelper.with(TransactionMainTabAct.this).setStatusBarColor("#f9f9f9",0.2f).setDarkFont(true).setTitleBarView(R.id.top_view).setFitsSystemWindows(false).apply();
                } else if (fragments.get(position) instanceof NewsTopFragment
                        || fragments.get(position) instanceof com.raltetix.news.fyrb.fragment.yingtan.MyShowFragment) {
                    // Reset whenever one of these two pages is selected.
                    com.raltetix.news.fyrb.AppConstants.selectedTabFlag = 0;
                    StatusBarHelper.with(TransactionMainTabAct.this).setStatusBarColor("#fafafa",0.2f).setDarkFont(true).setTitleBarView(R.id.top_view).setFitsSystemWindows(false).apply();
                } else {
                    if (isYanbianStyle) {
                        StatusBarHelper.with(TransactionMainTabAct.this).setStatusBarColor("#ffffff", 0.2f).setDarkFont(true).setTitleBarView(R.id.top_view).setFitsSystemWindows(false).apply();
                    } else {
                        StatusBarHelper.with(TransactionMainTabAct.this).setStatusBarColor(themeColor, 0.2f).setDarkFont(false)
                                .setTitleBarView(R.id.top_view).setFitsSystemWindows(false).apply();
                    }
                }
            }

            // Required by the interface; scrolling needs no handling here.
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Starts on page 0, matching app.tabHostId set to 0 in onCreate.
        viewPager.setCurrentItem(0);
    }

    /**
     * 点击某个底部Tab时，改变当前Tab图标和文字的颜色
     */
    private void updateTabColors() {
        // Each slot is compared with tabHostId on its own, so one value from 0 to 4 selects
        // exactly one slot. For example, 3 tints mIv4 and colours mTv4, and every other slot is
        // reset. A value outside 0 to 4 leaves every slot unselected.
        if (app.tabHostId == 0) {
            if ("8673".equals("8885")) {
                mIv0.setImageResource(R.mipmap.icon_home_selected);
            }
            mIv0.setColorFilter(Color.parseColor(selectedTintColor));

            mTv0.setTextColor(Color.parseColor(selectedTextColor));
        } else {
            mIv0.clearColorFilter();
            if ("8673".equals("8885")) {
                mIv0.setImageResource(R.mipmap.icon_home_unselected);
            }
            mTv0.setTextColor(Color.parseColor(unselectedTextColor));
        }

        if (app.tabHostId == 1) {
            if ("8673".equals("8885")) {
                mIv1.setImageResource(R.mipmap.icon_my_show_selected);
            }

            mIv1.setColorFilter(Color.parseColor(selectedTintColor));

            mTv1.setTextColor(Color.parseColor(selectedTextColor));
        } else {
            mIv1.clearColorFilter();
            if ("8673".equals("8885")) {
                mIv1.setImageResource(R.mipmap.icon_my_show);
            }

            mTv1.setTextColor(Color.parseColor(unselectedTextColor));
        }
        if (app.tabHostId == 2) {
            if ("8673".equals("8885")) {
                mIv3.setImageResource(R.mipmap.icon_news_top_selected);
            }

            mIv3.setColorFilter(Color.parseColor(selectedTintColor));

            mTv3.setTextColor(Color.parseColor(selectedTextColor));
        } else {
            // The middle slot keeps the selected tint on its icon even when another tab is active,
            // matching how initTabViews set it up.
            if ("8885".equals("8885")) {
                mIv3.setColorFilter(Color.parseColor(selectedTintColor));

            } else {
                if ("8673".equals("8885")) {
                    mIv3.setImageResource(R.mipmap.icon_news_top);
                }

                mIv3.clearColorFilter();
            }
            mTv3.setTextColor(Color.parseColor(unselectedTextColor));
        }

        if (app.tabHostId == 3) {
            if ("8673".equals("8885")) {
                mIv4.setImageResource(R.mipmap.icon_subscibe_selected);
            }

            mIv4.setColorFilter(Color.parseColor(selectedTintColor));

            mTv4.setTextColor(Color.parseColor(selectedTextColor));
        } else {
            mIv4.clearColorFilter();
            if ("8673".equals("8885")) {
                mIv4.setImageResource(R.mipmap.icon_subscibe);
            }
            mTv4.setTextColor(Color.parseColor(unselectedTextColor));
        }

        if (app.tabHostId == 4) {
            if ("8673".equals("8885")) {
                mIv5.setImageResource(R.mipmap.icon_mine_selected);
            }

            mIv5.setColorFilter(Color.parseColor(selectedTintColor));

            mTv5.setTextColor(Color.parseColor(selectedTextColor));
        } else {
            mIv5.clearColorFilter();
            if ("8673".equals("8885")) {
                mIv5.setImageResource(R.mipmap.icon_mine_unselected);
            }
            mTv5.setTextColor(Color.parseColor(unselectedTextColor));
        }
    }

    /**
     * 注册监听广播
     */
    private void registerMessageReceiver() {
        // The null check stops a second registration; onDestroy unregisters the receiver and sets
        // it back to null so it can be registered again.
        if (messageReceiver == null) {
            messageReceiver = new MessageBroadcastReceiver();
            IntentFilter filter = new IntentFilter();
            // Registered with LocalBroadcastManager, so only broadcasts sent through that manager
            // inside this app reach it.
            filter.addAction("android.intent.action.MAIN");
            LocalBroadcastManager.getInstance(this).registerReceiver(messageReceiver, filter);
        }
    }

    public class MessageBroadcastReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // A broadcast with no action makes getAction() return null, and exceptions thrown
            // inside setCurrentPage also land here, so they are logged instead of crashing the
            // app.
            try {
                if (intent.getAction().equals("android.intent.action.MAIN")) {
                    int msgId = intent.getIntExtra("msg", 0);
                    // A missing "msg" extra reads as 0, so an intent that carries only tabIndex
                    // still switches tabs. Any nonzero msg is ignored.
                    if (msgId == 0) {
                        // Missing extras default to tab 0 and classify 0, and tabIndex is not
                        // range-checked.
                        int tabIndex = intent.getIntExtra("tabIndex", 0);
                        int classifyid = intent.getIntExtra("classifyid", 0);
                        setCurrentPage(tabIndex, classifyid);
                    }
                }

            } catch (Exception e) {
                e.printStackTrace();
                LogUtils.log("url", e.getMessage());
            }
        }

    }

    /**
     * tabHostId must be set before updateTabColors, which reads it. The classify switch goes to
     * homeFragment whichever tab is selected.
     */
    public void setCurrentPage(int tabIndex, int classifyid) {
        app.tabHostId = tabIndex;
        viewPager.setCurrentItem(app.tabHostId);
        updateTabColors();
        homeFragment.switchClassify(classifyid);
    }


    /**
     * 注销监听广播
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (messageReceiver != null) {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(messageReceiver);
            messageReceiver = null;
        }
        // Cleared only if the field still points at this instance, so a newer instance that has
        // already taken it keeps its reference.
        if (app.mainActivity == this) {
            app.mainActivity = null;
        }
    }

    // 第一次安装时弹出通知栏权限对话框，开启通知栏权限
    public void gotoNotificationSystermSettings() {
        // The positive button opens system notification settings and skips the update check for
        // this launch; the negative button goes straight on to gotoUpdate.
        new AlertDialog.Builder(this)
                .setTitle(R.string.app_name)
                .setMessage(R.string.whether_to_open_notification_permission)
                .setPositiveButton(R.string.confirm, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        NotificationUtil.openNotificationSettings(TransactionMainTabAct.this);
                        dialog.dismiss();
                    }
                })
                .setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        gotoUpdate();  //直接更新
                    }
                })
                .show();
    }

    public void gotoUpdate() {
        // The builder is always created, but a dialog is shown only when the version check below
        // finds the local version older.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // An update is offered only when the local name is older than app.appVersion, part by
        // part as numbers, so 1.10 is newer than 1.9.
        if (compareVersions(getResources().getString(R.string.version_name), app.appVersion) < 0) {
            // The two-character sequence backslash-n becomes a real line break and backslash-r is
            // dropped, so "Fix\nbugs" as stored text shows on two lines. A null value shows as the
            // text "null".
            builder.setTitle(R.string.app_name)
                    .setMessage(String.valueOf(app.appUpdateInfo).replace("\\r", "")
                            .replace("\\n", "\n"))
                    .setPositiveButton(R.string.update_now, new DialogInterface.OnClickListener() {

                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // 启动服务更新客户端
                            Intent intent = new Intent(TransactionMainTabAct.this, DownLoadService.class);
                            // The download address is passed to the service under the "url" extra.
                            intent.putExtra("url", app.appUrl);
                            // 启动service service需要在清单文件里去注册该服务
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                // From API 26 the service is started as a foreground service, and
                                // it must then call startForeground within the system's time
                                // limit.
                                startForegroundService(intent);
                            } else {
                                startService(intent);
                            }
                            dialog.dismiss();
                        }
                    })
                    .setNegativeButton(R.string.update_wait,
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            }).show();
        }
    }

    /** Compares two dotted version names part by part as numbers; a missing or empty part counts as 0. */
    private static int compareVersions(String local, String server) {
        // Both names must be non-null. split drops trailing empty parts, so "1.2." gives the same
        // parts as "1.2". Example: "1.9" against "1.10" compares 1 with 1, then 9 with 10, and
        // returns a negative value.
        String[] localParts = local.split("\\."), serverParts = server.split("\\.");
        for (int i = 0; i < Math.max(localParts.length, serverParts.length); i++) {
            // A missing part counts as 0, so "2.0" and "2" compare equal and the loop returns 0.
            int compared = Long.compare(versionPart(localParts, i), versionPart(serverParts, i));
            if (compared != 0) {
                return compared;
            }
        }
        return 0;
    }

    private static long versionPart(String[] parts, int index) {
        // Non-digits are stripped, so "2-beta" counts as 2 and "beta" counts as 0. A part with
        // more digits than a long can hold makes parseLong throw NumberFormatException.
        String digits = index < parts.length ? parts[index].replaceAll("\\D", "") : "";
        return digits.isEmpty() ? 0 : Long.parseLong(digits);
    }

    /**
     * 无网络时提示用户去设置网络
     */
    private void showNoNetworkDialog() {
        new CustomDialog.Builder(this)
                .setTitle(R.string.new_reminder)
                .setMessage(R.string.no_net)
                .setPositiveButton(R.string.settings, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Intent intent;
                        // Above API 10 the wireless settings screen is opened by its action
                        // string; older versions name the settings component directly.
                        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.GINGERBREAD_MR1) {
                            intent = new Intent("android.settings.WIRELESS_SETTINGS");
                        } else {
                            intent = new Intent();
                            intent.setClassName("com.android.settings", "com.android.settings.WirelessSettings");
                        }
                        startActivity(intent);
                    }
                })
                .setNegativeButton(R.string.continue_too, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .create(this)
                .show();
    }

    private class TabClickListener implements View.OnClickListener {

        @Override
        public void onClick(View view) {
            // Each id is checked in its own if, so an id that is not a tab leaves tabHostId
            // unchanged, and the page is re-selected as it was.
            int id = view.getId();

            if (id == R.id.main_tab0)
                app.tabHostId = 0;
            if (id == R.id.main_tab1) app.tabHostId = 1;

            if (id == R.id.main_tab3) app.tabHostId = 2;

            if (id == R.id.main_tabf) app.tabHostId = 3;

            if (id == R.id.main_tabv) app.tabHostId = 4;

            // This condition compares two literal pairs. When it holds and the tapped page is a
            // HomeFragment, the tap goes through setCurrentPage with classify 0 before the repaint
            // below.
            if (("8673".equals("8885") || "2132".equals("8885"))
                    && fragments.get(app.tabHostId) instanceof HomeFragment) {
                setCurrentPage(app.tabHostId, 0);
            }

            updateTabColors();

            // The colours are repainted before the page switch. Both use the tabHostId set above.
            viewPager.setCurrentItem(app.tabHostId);
        }

    }

    /**
     * <p>按两次返回键退出应用
     * 通过监听按键，过滤按键动作
     */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Only ACTION_DOWN of the back key is handled; the matching ACTION_UP and every other key
        // fall through to super.
        if ((event.getKeyCode() == KeyEvent.KEYCODE_BACK)
                && event.getAction() == KeyEvent.ACTION_DOWN) {

            // lastBackPressTime starts at 0, so the first press always shows the toast. A second
            // press at most 2000 ms later exits: at 1500 ms, or exactly 2000 ms, it exits; at 2001
            // ms it shows the toast again and restarts the window.
            if ((System.currentTimeMillis() - lastBackPressTime) > CONTINUOUS_PRESS_BACK_TIME) {
                com.raltetix.news.fyrb.weiget.CustomToast.makeText(getApplicationContext(),
                        R.string.warn_exit_msg).show();
                lastBackPressTime = System.currentTimeMillis();
                return true;
            } else {
                // Finishes this activity, asks the application to clear its activity list, and
                // then ends the process with System.exit.
                finish();
                app.clearActivityList();
                System.exit(0);
                return true;
            }
        }

        return super.dispatchKeyEvent(event);
    }

    /**
     * @param fullScreen true 全屏时隐藏底栏、标题栏和状态栏，false 恢复显示
     */
    @Override
    public void onFragmentInteraction(boolean fullScreen) {
        // setSystemUiVisibility replaces the whole flag set, so only FULLSCREEN stays active.
        // Leaving full screen restores the bars with a white status bar and dark icons, whatever
        // the theme style.
        if (fullScreen) {
            titleGone();
            // 隐藏状态栏
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN);
        } else {
            titleVisible();
            StatusBarHelper.with(this).setStatusBarColor("#ffffff",0.2f).setDarkFont(true).setTitleBarView(R.id.top_view).setFitsSystemWindows(false).apply();
        }
    }

    /**
     * @param fullScreen true 全屏时隐藏底栏、标题栏和状态栏，false 恢复显示
     */
    @Override
    public void onFragmentReportListener(boolean fullScreen) {
        // Behaves exactly like onFragmentInteraction: it hides or restores the same three views
        // and the status bar.
        if (fullScreen) {
            titleGone();
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN);
        } else {
            titleVisible();
            StatusBarHelper.with(this).setStatusBarColor("#ffffff",0.2f).setDarkFont(true).setTitleBarView(R.id.top_view).setFitsSystemWindows(false).apply();
        }

    }

    /**
     * GONE, unlike INVISIBLE, also frees the layout space, so the pager can fill the screen.
     */
    public void titleGone() {
        bottomBar.setVisibility(View.GONE);
        topView.setVisibility(View.GONE);
        lineView.setVisibility(View.GONE);
    }

    public void titleVisible() {
        bottomBar.setVisibility(View.VISIBLE);
        topView.setVisibility(View.VISIBLE);
        lineView.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The APK path is read from preferences; an empty or missing value means there is nothing
        // to install.
        if (resultCode == RESULT_OK && requestCode == installRequestCode) {
            SharedPreferences sp = getSharedPreferences("PrefsFile", MODE_PRIVATE);
            String path = sp.getString("PREF_KEY_INSTALL_APK_UIL", "");
            if (!TextUtils.isEmpty(path)) {
                File f = new File(path);
                installApk(f);
            }
        }
    }

    private void installApk(File apkFile) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            Uri apkUri =
                    FileProvider.getUriForFile(getApplicationContext(), getApplication().getPackageName() + ".provider",
                            apkFile);
            intent.setDataAndType(apkUri, "application/vnd.android.package-archive");
        } else {
            // setFlags replaces the flag set. Below API 24 the plain file URI is used, together
            // with NEW_TASK.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setDataAndType(Uri.fromFile(apkFile), "application/vnd.android.package-archive");
        }
        // Starts through app.mainActivity, the reference that onCreate sets and onDestroy clears.
        AheadNews2Application.getInstance().mainActivity.startActivity(intent);
    }

    /**
     * 修改屏幕fullscreen模式
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Acts only while tab 0 is selected and the literal codes match. Portrait restores the
        // themed status bar; any other orientation hides it, and on API 21 and above also calls
        // ScreenUtil.setFullScreen.
        if (app.tabHostId == 0 && "8673".equals("8885")) {
            if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
                StatusBarHelper.with(this).setStatusBarColor(themeColor, 0.2f).setDarkFont(false).setTitleBarView(R.id.top_view).setFitsSystemWindows(false).apply();
            } else {
                getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    ScreenUtil.setFullScreen(this);
                }
            }
        }

    }

    @Override
    protected void onPause() {
        super.onPause();
        // Whatever orientation was requested while the activity was visible is reset to portrait
        // each time it pauses.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        LogUtils.infoWithTag("fragment","activity的onPause走了");
    }
}
