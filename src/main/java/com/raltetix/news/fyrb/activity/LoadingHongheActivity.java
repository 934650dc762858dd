/*
 * Startup screen that sets up app-wide paths, push and settings, runs a chain of network requests,
 * and then opens either the guide pages or the main tab. Each time the screen resumes it asks for
 * permissions, and granting them leads to initAfterPermission, which the initialized flag lets run
 * only once. That method starts the device-info, newspaper-config, classify-timestamp and
 * user-info requests. The classify check may fetch the category list and write it into the
 * database through the DAOs built on dbHelper, and every path after it leads to loadGuideArticles,
 * which opens GuideActivity or goToMainTab and passes on any push Article. The steps share state
 * through the SharedPreferences file "PrefsFile" (keys uptime, feedcode, IsLoginFirst,
 * DefaultCode) and through fields such as savedUpTime, serverTimeStamp, sessionToken and
 * isLoginFirst.
 */
package com.raltetix.news.fyrb.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.view.View;

import com.raltetix.news.fyrb.AheadNews2Application;
import com.raltetix.news.fyrb.AppConfig;
import com.raltetix.news.fyrb.AppManager;
import com.raltetix.news.fyrb.R;
import com.raltetix.news.fyrb.activity.base.BaseActivity;
import com.raltetix.news.fyrb.activity.guide.GuideActivity;
import com.raltetix.news.fyrb.activity.web.WebNewsHasCommentActivity;
import com.raltetix.news.fyrb.bean.BaseBean;
import com.raltetix.news.fyrb.bean.dao.ArticleDao;
import com.raltetix.news.fyrb.bean.dao.ClassifyDao;
import com.raltetix.news.fyrb.bean.dao.ClassifyRelationDao;
import com.raltetix.news.fyrb.bean.news.Article;
import com.raltetix.news.fyrb.bean.news.ClassHonghe;
import com.raltetix.news.fyrb.bean.news.ClassifyInfo;
import com.raltetix.news.fyrb.bean.news.ClassifyList;
import com.raltetix.news.fyrb.bean.news.ClassifyRelation;
import com.raltetix.news.fyrb.bean.system.GuidArtResult;
import com.raltetix.news.fyrb.bean.system.LoginMessjson;
import com.raltetix.news.fyrb.bean.system.UpdateDateJson;
import com.raltetix.news.fyrb.bean.user.GetUserInfoResult;
import com.raltetix.news.fyrb.requestnet.ResponseCallback;
import com.raltetix.news.fyrb.requestnet.RequestManager;
import com.raltetix.news.fyrb.requestnet.RxObserver;
import com.raltetix.news.fyrb.service.GTPushMsgIntentService;
import com.raltetix.news.fyrb.service.GTPushService;
import com.raltetix.news.fyrb.util.NetworkUtil;
import com.raltetix.news.fyrb.util.PermissionUtil;
import com.raltetix.news.fyrb.util.ScreenUtil;
import com.raltetix.news.fyrb.util.storage.AppSettingsHelper;
import com.raltetix.news.fyrb.util.storage.DbHelper;
import com.raltetix.news.fyrb.weiget.ToastUtil;
import com.raltetix.news.fyrb.weiget.dialog.NetworkDialogHelper;
import com.raltetix.core.commonutils.DeviceUtils;
import com.raltetix.core.commonutils.LogUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.igexin.sdk.PushManager;
import com.sina.weibo.sdk.utils.LogUtil;

import java.io.File;
import java.lang.reflect.Field;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Most callbacks here are delivered on an io thread; only the guide-article request is observed on
 * the main thread, and it is the step that starts the next activity and finishes this one.
 */
public class LoadingHongheActivity extends BaseActivity {

    public static final String TAG = "LoadingActivity";
    private static final int defaultValue = 0;
    /**
     * Set from the launch intent's INTENT_ISPUSH extra; when true, pushArticle is carried through
     * to GuideActivity or opened on top of the main tab.
     */
    private boolean isPush;
    private AppSettingsHelper appSettingsHelper;
    private DbHelper dbHelper;


    private SharedPreferences prefs;
    private Article pushArticle;
    /**
     * Classify timestamp saved by the previous launch under "uptime"; 0 (defaultValue) means
     * nothing is saved, which makes checkClassifyUpdate always fetch the list.
     */
    private int savedUpTime;
    /**
     * Timestamp reported by the server, or 0 after a failed or empty check; the value written back
     * to "uptime".
     */
    private int serverTimeStamp;
    private String sessionToken = "";
    private int isOpenWechatLogin;
    private TelephonyManager telephonyManager;
    /**
     * Read from "feedcode" with default 1, so the first launch uploads device info; saveDeviceInfo
     * stores the success code 0 so later launches skip the upload.
     */
    private int feedCode;

    private ArticleDao articleDao;
    /**
     * 1 means the login-required mode from the newspaper config; fetchUserInfo then keeps the
     * login data even when the token lookup fails.
     */
    private int isLoginFirst;


    private Class pushServiceClass = GTPushService.class;
    /**
     * Written only while loadClassify parses a channel-style classify's children; each parse
     * replaces the previous list.
     */
    private List<ClassHonghe.ClassifyInfoChild> childClassifies = new ArrayList<>();
    /**
     * Guards initAfterPermission, which can be reached both from the delayed onGranted callback
     * and from onRequestPermissionsResult.
     */
    private boolean initialized;

    private ClassifyDao classifyDao;
    private ClassifyRelationDao classifyRelationDao;

    /**
     * Called from initAfterPermission, after storage permission has been granted, so the
     * directories below can be created on external storage.
     */
    public void start() {
        telephonyManager = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
        AppConfig.screenHeight = getResources().getDisplayMetrics().heightPixels;
        AppConfig.screenWidth = getResources().getDisplayMetrics().widthPixels;
        AppConfig.statusBarHeight = getStatusBarHeight();

        // With external storage mounted the root is the external storage path plus the package
        // name; otherwise it is the data directory plus "/data/" plus the package name. For
        // example, with storage mounted, tmpPath becomes that external root followed by the
        // package name and "/tmp".
        String rootPath;
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            rootPath = Environment.getExternalStorageDirectory().getPath() + File.separator + getPackageName();
        } else {
            rootPath = Environment.getDataDirectory().getPath() + "/data/" + getPackageName();
        }

        AppConfig.tmpPath = rootPath + "/tmp";
        AppConfig.cachePath = rootPath + "/cache";
        AppConfig.picPath = rootPath + "/pic";
        AppConfig.updPath = rootPath + "/upd";
        AppConfig.downloadPath = rootPath + "/download";

        new File(AppConfig.tmpPath).mkdirs();
        new File(AppConfig.cachePath).mkdirs();
        new File(AppConfig.cachePath, ".nomedia").mkdir();
        new File(AppConfig.picPath).mkdirs();
        new File(AppConfig.picPath, ".nomedia").mkdir();
        new File(AppConfig.updPath).mkdirs();
        // downloadPath uses mkdir, which creates only the last level; it works because the earlier
        // mkdirs calls have already created rootPath.
        new File(AppConfig.downloadPath).mkdir();

        // AppManager is initialised here, before initAfterPermission reads
        // AppManager.getSettings() and before any request reads AppManager.getUser().
        AppManager.init(AheadNews2Application.getInstance());
    }

    // 获取系统状态栏高度
    private int getStatusBarHeight() {
        // Reads the status_bar_height id by reflection from the platform's internal R$dimen class
        // and converts it to pixels; any failure (class missing, field missing, parse error) gives
        // 0.
        try {
            Class<?> dimenClass = Class.forName("com.android.internal.R$dimen");
            Object dimens = dimenClass.newInstance();
            Field field = dimenClass.getField("status_bar_height");
            int resourceId = Integer.parseInt(field.get(dimens).toString());
            return getResources().getDimensionPixelSize(resourceId);
        } catch (Exception e) {
            return 0;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setSwipeBackEnable(false);
        // A second launcher instance over an existing task is closed, so only the task's root copy
        // runs the startup flow.
        if (!isTaskRoot()) {
            finish();
            return;
        }
        // A launch that only brought an existing task to the front is closed, so the startup flow
        // does not run again.
        if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            finish();
            return;
        }
        if (!this.isTaskRoot()) {
            Intent intent = getIntent();
            if (intent != null) {
                String action = intent.getAction();
                if (intent.hasCategory(Intent.CATEGORY_LAUNCHER) && Intent.ACTION_MAIN.equals(action)) {
                    finish();
                    return;
                }
            }
        }
        setContentView(R.layout.loadstate_layout);

        // The offline dialog is only shown; startup still goes on, and the requests later fall
        // into their onError paths.
        if (!NetworkUtil.isConnected(this)) {
            NetworkDialogHelper.getInstance(this).getDialog().show();
        }
        // The readable database is opened here so the DAOs built later in initAfterPermission and
        // loadClassify find it ready.
        dbHelper = getHelper();
        dbHelper.getReadableDatabase();
        findViewById(R.id.mimageView).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
    }

    @Override
    protected void onResume() {
        // onResume runs on every return to the screen, so the permission request, and through it
        // initAfterPermission, can run more than once; initialisation itself runs once.
        super.onResume();
        super.onResume();
        // Request code 0 is what onRequestPermissionsResult checks for. On grant,
        // initAfterPermission is posted 100 ms later through the handler instead of being called
        // directly.
        PermissionUtil.request(this, 0, new PermissionUtil.PermissionCallback() {
            @Override
            public void onGranted() {
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        initAfterPermission();
                    }
                }, 100);
            }
        }, PermissionUtil.PHONE_STATE, PermissionUtil.STORAGE, PermissionUtil.LOCATION);
    }

    /**
     * Runs the one-time startup work; every later call returns at the initialized check, so
     * resuming the screen again does not repeat the requests.
     */
    private void initAfterPermission() {
        if (initialized) {
            return;
        }
        initialized = true;

        // start() must run first: it sets AppConfig's screen size, which saveDeviceInfo sends, and
        // it initialises AppManager, which the push settings below read.
        start();

        //个推初始化
        PushManager.getInstance().initialize(getApplicationContext(), pushServiceClass);
        // 注册自定义推送消息处理服务
        PushManager.getInstance().registerPushIntentService(getApplicationContext(), GTPushMsgIntentService.class);

        // A push launch is expected to carry NEWS_DATA_LIST; the log call dereferences pushArticle
        // at once.
        isPush = getIntent().getBooleanExtra("INTENT_ISPUSH", false);
        // A push launch carries its Article under NEWS_DATA_LIST.
        if (isPush) {
            pushArticle = (Article) getIntent().getSerializableExtra("NEWS_DATA_LIST");
            LogUtils.d("PushActivity", "LoadingActivity---article.getId()" + pushArticle.getId() + "article.getTypeValue()=" + pushArticle.getTypeValue());
        }

        telephonyManager = (TelephonyManager) getSystemService(TELEPHONY_SERVICE);

        application.stepMain = true;

        if (AppManager.getSettings().isTurnOnPush()) {
            PushManager.getInstance().turnOnPush(getApplicationContext());
        } else {
            PushManager.getInstance().turnOffPush(getApplicationContext());
        }

        // The same preferences file is written by the request callbacks below and read again in
        // loadClassify for DefaultCode.
        prefs = getSharedPreferences("PrefsFile", Context.MODE_PRIVATE);

        savedUpTime = prefs.getInt("uptime", defaultValue);
        LogUtils.infoWithTag("themecolor", themeColor);
        isOpenWechatLogin = prefs.getInt("IsOpenWechatLogin", 1);
        feedCode = prefs.getInt("feedcode", 1);
        isLoginFirst = prefs.getInt("IsLoginFirst", 0);


        appSettingsHelper = new AppSettingsHelper(this);
        sessionToken = appSettingsHelper.getToken();


        // On the first run currentVersion is 0, so any versionCode above 0 counts as new: for
        // example, with stored 0 and installed 12, 12 is stored and the local token is cleared.
        // This sends the flow down the no-token path, where the classify check and the user-info
        // request start only from the newspaper-config callbacks.
        int currentCode = prefs.getInt("currentVersion", 0);
        int newCode = this.getLocalVersion(this);
        if (newCode > currentCode) {
            SharedPreferences.Editor editor = prefs.edit();
            editor.putInt("currentVersion", newCode);
            editor.commit();
            sessionToken = "";//如果是新版本，需要重新登录
        }


        // An SQLException here leaves articleDao null; the rest of startup does not use it.
        try {
            articleDao = new ArticleDao(dbHelper);
        } catch (SQLException e) {
        }


        // Only needs feedCode, which is read above, so the upload runs alongside the config
        // request.
        if (feedCode != 0) {
            saveDeviceInfo();
        }
        //调用loadNewspaperConfig方法获取是否需要登录的状态，
        loadNewspaperConfig();
        //调用checkClassifyUpdate检查分类更新
        if (!TextUtils.isEmpty(sessionToken)) {
            // With a token, the classify check starts here at the same time as the config request.
            // Without one, it starts from loadNewspaperConfig's callbacks, after DefaultCode has
            // been committed, and loadClassify sends that value as regionsCode.
            checkClassifyUpdate();
        }

        //请求登陆用户的信息
        if (!TextUtils.isEmpty(sessionToken)) {
            fetchUserInfo();
        }

    }

    /**
     * Refreshes the logged-in user's binding flags and login info from the server; nothing waits
     * for it, and its result does not change the startup path.
     */
    private void fetchUserInfo() {
        // The token comes from AppManager's stored user, not from sessionToken, which the version
        // check may have cleared.
        if (AppManager.getUser().getSessionId() != null && AppManager.getUser().getSessionId().length() > 0) {
            StringBuilder url = new StringBuilder();
            url.append("https://api.news.example/api/User/GetUserinfoByToken?");
            url.append("Token=");
            url.append(AppManager.getUser().getSessionId());

            Map<String, String> params = new HashMap<>();
            RequestManager.getInstance(this).getClient().getUserInfo(url.toString(), params).subscribeOn(Schedulers.io()).observeOn(
                    Schedulers.io()).subscribe(new RxObserver<>(this, new ResponseCallback<GetUserInfoResult>() {
                @Override
                protected void onError(Throwable e, boolean isNetworkError) throws Exception {

                }

                @Override
                public void onSuccess(GetUserInfoResult data) {
                    if (data != null) {
                        if (data.getCode() == 0) {
                            if (data.getData() != null) {
                                AppManager.getUser().setIsBindQQ(data.getData().getIsBindQQ());
                                AppManager.getUser().setIsBindWeChat(data.getData().getIsBindWeChat());
                                AppManager.getUser().setIsBindWeiBo(data.getData().getIsBindWeiBo());
                                AppManager.getUser().setIsTemp(data.getData().getIsTemp());
                                String token = data.getToken() == null ? "" : data.getToken();
                                AppManager.getUser().setLoginInfo(data.getData().getUser_Name(), "", data.getData().getID(), token, data.getData().getMobilePhone());
                            }
                        } else {
                            // isLoginFirst is the value read from preferences, unless the
                            // newspaper-config response has already replaced it; which one applies
                            // depends on which response arrives first.
                            if (isLoginFirst != 1) {//当下需要登录才能使用功能的时候，token 失效就不清除。
                                //查询失败或token失效，清除登录数据
                                AppManager.getUser().clearLoginInfo();
                            }
                        }
                    }
                }
            }));
        }
    }


    /**
     * Last step of every startup path. A non-empty guide list opens GuideActivity, while an empty
     * or null list or an error goes to the main tab, so the screen always moves on. The result is
     * observed on the main thread because activities are started and this one is finished.
     */
    private void loadGuideArticles() {
        List<Integer> sizes = ScreenUtil.getScreenSize(this);

        Map<String, Object> params = new HashMap<>();
        params.put("Nid", "8885");
        // The first two entries of ScreenUtil's list are sent as Width and Height.
        params.put("Width", sizes.get(0));
        params.put("Height", sizes.get(1));


        RequestManager.getInstance(this).getClient().getArticles("https://web.news.example/api/Article/TouchNewsList", params).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new RxObserver<>(this, new ResponseCallback<GuidArtResult>() {
            @Override
            protected void onError(Throwable e, boolean isNetworkError) throws Exception {
                goToMainTab();
            }

            @Override
            public void onSuccess(GuidArtResult result) {
                if (result != null && result.getTouchArticleList() != null && result.getTouchArticleList().size() > 0) {
                    Intent intent = new Intent(LoadingHongheActivity.this, GuideActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("GUID_NEWS_LIST", result);
                    intent.putExtras(bundle);
                    // The push flag and article travel with the guide list, so GuideActivity can
                    // still open the pushed article after the guide pages.
                    if (isPush) {
                        // 推送进入时把文章一并交给引导页
                        Bundle pushBundle = new Bundle();
                        intent.putExtra("INTENT_ISPUSH", isPush);
                        pushBundle.putSerializable("NEWS_DATA_LIST", pushArticle);
                        intent.putExtras(pushBundle);
                    }
                    startActivity(intent);
                    overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
                    finish();
                } else {
                    //返回数量为0时就直接进入主页面了
                    goToMainTab();
                }
            }

        }));
    }


    /**
     * Fire-and-forget upload of device details; its result only changes the feedcode preference
     * and never blocks the startup chain.
     */
    private void saveDeviceInfo() {
        Map<String, String> params = new HashMap<>();
        params.put("Key", "YOUR_API_KEY");
        params.put("DeviceToken", DeviceUtils.getDeviceIdentity(this));
        // getPhoneNumber can return null, and string concatenation then sends the text "null".
        params.put("telNumber", "" + getPhoneNumber());
        params.put("Mobileplat", Build.BRAND + "*" + Build.MODEL);
        params.put("osVer", Build.VERSION.RELEASE);
        params.put("GPS", "");
        params.put("ScreenPoint", AppConfig.screenWidth + "*" + AppConfig.screenHeight);
        params.put("NewspaperGroupIdx", "8885");
        params.put("MobileType", "2");
        params.put("KeyType", "3");
        params.put("Uid", String.valueOf(AppManager.getUser().getUserId()));
        RequestManager.getInstance(this).getClient().post("https://api.news.example/api/Device/SaveDetailInfo", params).subscribeOn(Schedulers.io()).observeOn(Schedulers.io()).subscribe(new RxObserver<>(this, new ResponseCallback<BaseBean<String>>() {
            @Override
            protected void onError(Throwable e, boolean isNetworkError) throws Exception {

            }

            @Override
            public void onSuccess(BaseBean<String> data) {
                if (data != null && data.getCode() == 0) {
                    //设备信息成功提交后把feedcode改后0，下次启动程序就不需要上传设备信息
                    SharedPreferences.Editor editor = prefs.edit();
                    editor.putInt("feedcode", data.getCode());
                    editor.apply();
                }
            }
        }));
    }

    //查询分类更新
    private void checkClassifyUpdate() {
        Map<String, Object> params = new HashMap<>();
        params.put("NewspaperIdx", Integer.parseInt("8885"));
        params.put("Type", 4);
        params.put("ClassifyIdx", 0);
        //api/Article/GetClassifyLastUpdateDate最新的首页两级分类时间戳

        RequestManager.getInstance(this).getClient().getLastUpdate("https://web.news.example/api/Article/GetClassifyLastUpdateDate", params).subscribeOn(Schedulers.io()).observeOn(Schedulers.io()).subscribe(new RxObserver<>(this, new ResponseCallback<UpdateDateJson>() {
            @Override
            protected void onError(Throwable e, boolean isNetworkError) throws Exception {
                // Without a server answer, a first launch (savedUpTime 0) still fetches the list,
                // and storing 0 keeps the next launch fetching; a launch with a saved timestamp
                // keeps the stored categories and goes straight to the guide pages.
                if (savedUpTime == 0) {
                    loadClassify();

                    serverTimeStamp = 0;
                    SharedPreferences.Editor editor = prefs.edit();
                    editor.putInt("uptime", serverTimeStamp);
                    editor.commit();
                } else {
                    //默认分类
                    //指分类更新接口调用不了，那么直接按本地的信息加载分类，不更新本地的分类数据。但不能影响加载页的其他数据的更新。
                    loadGuideArticles();
                }
            }

            @Override
            public void onSuccess(UpdateDateJson data) {

                // Worked cases: saved 0 always fetches; saved 1500 with server 1500 skips to the
                // guide pages; saved 1500 with server 1600 fetches and commits 1600.
                if (data != null) {
                    serverTimeStamp = data.getTimeStamp();//报纸更新时间戳

                    // The classify list is refetched whenever the stored timestamp is 0 or differs
                    // from the server's; the new timestamp is committed right away, before
                    // loadClassify's response arrives, and a failed fetch sets it (and
                    // serverTimeStamp, which this commit reads) back to 0 so the next launch retries.
                    if (savedUpTime == 0 || savedUpTime != serverTimeStamp) {//本地保存的时间戳和服务器时间戳不同
                        //更新分类
                        loadClassify();

                        SharedPreferences.Editor editor = prefs.edit();
                        editor.putInt("uptime", serverTimeStamp);
                        editor.commit();

                    } else {
                        loadGuideArticles();
                    }

                } else {

                    // A null body is handled like onError above.
                    if (savedUpTime == 0) {
                        loadClassify();

                        serverTimeStamp = 0;
                        SharedPreferences.Editor editor = prefs.edit();
                        editor.putInt("uptime", serverTimeStamp);
                        editor.commit();
                    } else {
                        loadGuideArticles();
                    }
                }
            }
        }));
    }

    /**
     * Fetches the category list, flattens it, and replaces the stored relations for type 4. Every
     * outcome continues to loadGuideArticles, so the screen never stops here.
     */
    private void loadClassify() {

        Map<String, Object> params = new HashMap<>();
        params.put("Nid", "8885");
        params.put("TypeId", String.valueOf(4L));
        params.put("Pidx", "-1");
        params.put("Token", "");

        SharedPreferences sp=getSharedPreferences("PrefsFile",
                Context.MODE_PRIVATE);
        // DefaultCode is committed by loadNewspaperConfig; if that response has not been stored
        // yet, the empty default is sent.
        String code=sp.getString("DefaultCode","");
        params.put("regionsCode",code);
        RequestManager.getInstance(this).getClient().getClassify("https://web.news.example/api/Article/Classify", params).subscribeOn(Schedulers.io()).observeOn(Schedulers.io()).subscribe(new RxObserver<List<ClassHonghe>>(this, new ResponseCallback<List<ClassHonghe>>() {
            @Override
            protected void onError(Throwable e, boolean isNetworkError) throws Exception {
                retryClassifiesNextLaunch();
            }

            @Override
            public void onSuccess(List<ClassHonghe> data) {
                //保存二级分类
                if (data != null && data.size() > 0) {
                    // This outer catch only sees SQLException from the two DAO constructors,
                    // because the inner catch takes every exception from the delete, the loop and
                    // the save. A constructor failure goes on to the guide pages without resetting
                    // the timestamp.
                    try {


                        classifyDao = new ClassifyDao(dbHelper);
                        classifyRelationDao = new ClassifyRelationDao(dbHelper);

                        try {
                            // Relations for type 4 are cleared before the new list is written, so
                            // rows from a previous fetch that the server no longer returns stop
                            // being linked; if an exception follows, the relations stay empty
                            // until the next launch fetches again.
                            classifyRelationDao.delete(4L);

                            // Flattening example: server list [A (homepageStyle 0, children a1,
                            // a2), B (homepageStyle 1)] becomes [a1, a2, B]. A channel parent with
                            // children is replaced by its children and is not stored itself;
                            // saveClassifyList then gives them positions 0, 1 and 2.
                            ClassifyList classifies = new ClassifyList();
                            for (int i = 0; i < data.size(); i++) {
                                ClassifyInfo classify = new ClassifyInfo();
                                classify.setId(data.get(i).getId());
                                classify.setName(data.get(i).getName());
                                classify.setSortIndex(data.get(i).getSortIndex());
                                classify.setType(String.valueOf(data.get(i).getType()));
                                classify.setShowStyle(data.get(i).getShowStyle());
                                classify.setUrl(data.get(i).getUrl());
                                classify.setOperationTimeStamp(data.get(i).getOperationTimeStamp());
                                classify.setHomepageIndex(data.get(i).getHomepageIndex());
                                //表示为列表或者频道
                                classify.setHomepageStyle(data.get(i).getHomepageStyle());
                                classify.setExistCode(data.get(i).isExistCode());

                                String childJson = new Gson().toJson(data.get(i).getChildList());
                                classify.setChildList(childJson);

                                // childJson is the Gson text of the child list; an empty list
                                // serialises as "[]", which is treated as having no children.
                                if (!TextUtils.isEmpty(childJson) && !"[]".equals(childJson)) {
                                    classify.setLocationType(true);//表示有分类好地区
                                } else {
                                    classify.setLocationType(false);//没有分类和地区
                                }

                                // Only homepageStyle 0 with children is expanded; any other style
                                // is stored whole, with its children kept as JSON in childList.
                                if (classify.getHomepageStyle() == 0 && !"[]".equals(childJson) && !TextUtils.isEmpty(childJson)) {
                                    //频道
                                    childClassifies = new Gson().fromJson(childJson, new TypeToken<List<ClassHonghe.ClassifyInfoChild>>() {
                                    }.getType());

                                    for (int j = 0; j < childClassifies.size(); j++) {
                                        ClassifyInfo classifyInfo = new ClassifyInfo();
                                        classifyInfo.setColumnIsAdd("1");
                                        classifyInfo.setId(childClassifies.get(j).getId());
                                        classifyInfo.setName(childClassifies.get(j).getName());
                                        classifyInfo.setSortIndex(childClassifies.get(j).getSortIndex());
                                        classifyInfo.setType(String.valueOf(childClassifies.get(j).getType()));
                                        classifyInfo.setShowStyle(childClassifies.get(j).getShowStyle());
                                        classifyInfo.setUrl(childClassifies.get(j).getUrl());
                                        classifyInfo.setOperationTimeStamp(childClassifies.get(j).getOperationTimeStamp());
                                        classifyInfo.setHomepageIndex(childClassifies.get(j).getHomepageIndex());
                                        //表示为列表或者频道
                                        classifyInfo.setHomepageStyle(childClassifies.get(j).getHomepageStyle());
                                        classifyInfo.setExistCode(childClassifies.get(j).isExistCode());
                                        classifyInfo.setLocationType(true);
                                        classifies.add(classifyInfo);
                                    }
                                } else {
                                    //ClassifyInfoList列表
                                    classifies.add(classify);
                                }
                            }

                            // The save must finish before loadGuideArticles; if it throws, the
                            // catch below resets the timestamp instead.
                            saveClassifyList(classifies);
                            loadGuideArticles();
                        } catch (Exception e) {
                            e.printStackTrace();
                            retryClassifiesNextLaunch();
                        }

                    } catch (SQLException e) {
                        e.printStackTrace();
                        loadGuideArticles();
                    }
                } else {
                    // An empty or null list stores nothing and keeps the timestamp committed by
                    // checkClassifyUpdate, so the next launch refetches only if the server
                    // timestamp changes.
                    loadGuideArticles();
                }
            }
        }));
    }

    /**
     * The classifies could not be fetched or saved: the stored timestamp goes back to 0, so the next
     * launch fetches them again, and startup goes on to the guide pages.
     */
    private void retryClassifiesNextLaunch() {
        serverTimeStamp = 0;
        // commit() writes synchronously, so the 0 is stored before loadGuideArticles can finish
        // this activity.
        prefs.edit().putInt("uptime", serverTimeStamp).commit();
        loadGuideArticles();
    }

    /**
     * Loads the newspaper settings (login mode, theme, display flags, region code, announcement,
     * update info) into preferences and the application object. Without a session token, each of
     * its outcomes except a null body then starts the classify check.
     */
    private void loadNewspaperConfig() {
        HashMap<String, String> params = new HashMap<>();

        RequestManager.getInstance(this).getClient().getNewspaper("https://api.news.example/api/Newspaper/GetNewspaperGroup?Id=8885", params).subscribeOn(Schedulers.io()).observeOn(Schedulers.io()).subscribe(new RxObserver<>(this, new ResponseCallback<BaseBean<LoginMessjson>>() {
            @Override
            protected void onError(Throwable throwable, boolean isNetworkError) throws Exception {
                if (TextUtils.isEmpty(sessionToken)) {
                    checkClassifyUpdate();
                }
            }

            @Override
            public void onSuccess(BaseBean<LoginMessjson> data) {
                if (data != null) {
                    // A non-zero code or missing data leaves every stored setting as it was and
                    // sets isLoginFirst to 0 only in memory.
                    if (data.getCode() == 0 && data.getData() != null) {
                        isLoginFirst = data.getData().getIsLoginFirst();
                        themeColor = data.getData().getThemeColor();
                        SharedPreferences.Editor editor = prefs.edit();
                        editor.putString("ThemeColor", themeColor);
                        editor.putInt("IsLoginFirst", isLoginFirst);
                        // An empty or null theme colour falls back to "#e76414" for the settings,
                        // while the preferences keep the received value.
                        AppManager.getSettings().setThemeColor(themeColor != null && themeColor.length() > 0 ? themeColor : "#e76414");

                        //第三方登录权限控制模块。
                        editor.putInt("IsOpenWechatLogin", data.getData().getIsOpenWechatLogin());
                        //注册这块是否需要获取验证码。
                        editor.putInt("IsSendRegistSMS", data.getData().getIsSendRegistSMS());
                        //是否显示来源
                        editor.putInt("IsShowSource", data.getData().getIsShowSource());
                        //是否显示阅读量
                        editor.putInt("IsShowReadCount", data.getData().getIsShowReadCount());
                        //是否显示摘要
                        editor.putInt("IsShowSummary", data.getData().getIsShowSummary());
                        //是否显示时间
                        editor.putInt("IsShowPostDateTime", data.getData().getIsShowPostDateTime());
                        // Stored before the commit below, which must happen before
                        // checkClassifyUpdate runs, so that loadClassify can read the code as
                        // regionsCode.
                        editor.putString("DefaultCode", data.getData().getDefaultCode());
                        editor.commit();

                        appSettingsHelper.saveAnnounce(data.getData().getAnnounce());


                        List<LoginMessjson.VerList> verList = data.getData().getVerList();
                        // If several entries have TypeId 2, the last one wins.
                        for (int i = 0; i < verList.size(); i++) {
                            if (verList.get(i).getTypeId() == 2) {

                                application.appVersion = verList.get(i).getVer();
                                application.appUrl = verList.get(i).getUrl();
                                application.appUpdateInfo = verList.get(i).getInfo();
                            }
                        }
                        //是否需要登陆才能使用功能
                        application.logcode = isLoginFirst;

                        if (TextUtils.isEmpty(sessionToken)) {
                            checkClassifyUpdate();
                        }
                    } else {
                        isLoginFirst = 0;
                        if (TextUtils.isEmpty(sessionToken)) {
                            checkClassifyUpdate();
                        }
                    }
                }
            }
        }));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Code 0 is the one passed to PermissionUtil.request in onResume; other codes go to the
        // base class.
        if (requestCode == 0) {
            // Startup goes on only when all three requested permissions are granted.
            if (grantResults.length > 0
                    && grantResults[0] == PackageManager.PERMISSION_GRANTED
                    && grantResults[1] == PackageManager.PERMISSION_GRANTED
                    && grantResults[2] == PackageManager.PERMISSION_GRANTED) {
                // Called directly with no delay; if onGranted also fires, the initialized flag
                // stops the second call from running startup again.
                initAfterPermission();
            } else {
                ToastUtil.makeText(this, R.string.permission_please_be_give).show();
            }
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    /**
     * Reached from loadGuideArticles when there are no guide pages or the request fails. The main
     * tab is started before the push article so the article opens above it, and going back from
     * the article returns to the main tab.
     */
    private void goToMainTab() {
        Intent intent = new Intent(this, TransactionMainTabAct.class);
        intent.putExtra("INTENT_CHECK_UPDATE", true);
        startActivity(intent);
        if (isPush) {//推送
            goToPushArticle();
        }

        finish();
    }

    /**
     * Opens the pushed article with column id 0, an empty column name and module id -1.
     */
    private void goToPushArticle() {
        Intent intent = new Intent(this, WebNewsHasCommentActivity.class);
        intent.putExtra("INTENT_COLUMN_NAME", "");
        intent.putExtra("INTENT_COLUMN_ID", 0L);
        intent.putExtra("EXTRA_MODULE_ID", -1);
        Bundle bundle = new Bundle();
        bundle.putSerializable("NEWS_DATA_LIST", pushArticle);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    /**
     * Position is the index in the flattened list, so the stored order follows the server order
     * with children in place of their parent. The relation's 4L matches the type cleared in
     * loadClassify and the TypeId sent; -1L matches the Pidx sent. A failure partway leaves the
     * earlier rows written and the rest missing.
     */
    private void saveClassifyList(ClassifyList classifyList) throws SQLException {
        for (int i = 0; i < classifyList.size(); i++) {
            ClassifyInfo classify = classifyList.get(i);
            //没有position；因此需要再加一个记录位置的数据
            classify.setPosition(i);
            // createOrUpdate lets a classify returned again by a later fetch update its existing
            // row rather than fail on a duplicate.
            classifyDao.createOrUpdate(classify);
            classifyRelationDao.create(new ClassifyRelation(classify, 4L, -1L));

        }
    }


    /**
     * Called from saveDeviceInfo, which runs only after the phone-state permission has been
     * granted.
     */
    @SuppressLint("MissingPermission")
    private String getPhoneNumber() {
        String number = null;
        // The line number is requested only when a device id is present; otherwise null is
        // returned.
        String imei = telephonyManager.getDeviceId();
        if (imei != null && !imei.equals("")) {
            number = telephonyManager.getLine1Number();
        }
        return number;
    }


    /**
     * Handles no messages; it is only used for the delayed initAfterPermission post in onResume.
     */
    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
        }
    };

    /**
     * Returns the installed versionCode, or 0 if the package lookup fails; initAfterPermission
     * compares it with the stored currentVersion.
     */
    public int getLocalVersion(Context ctx) {
        int localVersion = 0;
        try {
            PackageInfo packageInfo = ctx.getApplicationContext().getPackageManager().getPackageInfo(ctx.getPackageName(), 0);
            localVersion = packageInfo.versionCode;
            LogUtil.d("TAG", "本软件的版本号。。" + localVersion);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return localVersion;
    }


}
