/*
 * Drives a home screen fragment that shows a horizontally scrolling strip of channel tabs over a
 * ViewPager of matching pages, plus a weather label, search, code scanning, region switching and a
 * channel editor. loadChannels reads the stored categories of type 4 into parallel lists of ids,
 * names, URLs and child JSON, and buildTabViews and setupPager then read those lists by the same
 * index, so tab i and page i describe the same category. currentIndex and pageIndex hold the
 * visible position and are updated by tab taps, swipes, the channel dialog and region reloads. A
 * location result whose region code differs from the held one can lead to fetching that region's
 * categories from the server, storing them and rebuilding the tabs. The scan, weather city, region
 * picker and location settings screens report back through onActivityResult by request code.
 */
package com.raltetix.news.fyrb.fragment.home;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.raltetix.news.fyrb.AppManager;
import com.raltetix.news.fyrb.Constants;
import com.raltetix.news.fyrb.R;
import com.raltetix.news.fyrb.activity.base.BaseFragmentActivity;
import com.raltetix.news.fyrb.activity.city.CountiesAndCitiesActivity;
import com.raltetix.news.fyrb.activity.login.LoginActivity;
import com.raltetix.news.fyrb.activity.mine.CaptureActivity;
import com.raltetix.news.fyrb.activity.mine.SwitchWeatherCityActivity;
import com.raltetix.news.fyrb.activity.news.SearchNewsActivity;
import com.raltetix.news.fyrb.activity.other.YinTanZhengqiActivity;
import com.raltetix.news.fyrb.activity.web.WebServiceActivity;
import com.raltetix.news.fyrb.adapter.TabPagerAdapter;
import com.raltetix.news.fyrb.bean.city.RegionalColumn;
import com.raltetix.news.fyrb.bean.dao.ClassifyDao;
import com.raltetix.news.fyrb.bean.dao.ClassifyRelationDao;
import com.raltetix.news.fyrb.bean.mine.NewCurrentWeatherResult;
import com.raltetix.news.fyrb.bean.news.Channel;
import com.raltetix.news.fyrb.bean.news.ClassHonghe;
import com.raltetix.news.fyrb.bean.news.ClassifyInfo;
import com.raltetix.news.fyrb.bean.news.ClassifyList;
import com.raltetix.news.fyrb.bean.news.ClassifyRelation;
import com.raltetix.news.fyrb.bean.news.NewsContent;
import com.raltetix.news.fyrb.fragment.NewsListFragment;
import com.raltetix.news.fyrb.fragment.base.BaseFragment;
import com.raltetix.news.fyrb.fragment.channel.FollowFragment;
import com.raltetix.news.fyrb.fragment.channel.ZhengqiFragment;
import com.raltetix.news.fyrb.fragment.party.PartyMediaFragment;
import com.raltetix.news.fyrb.fragment.web.WebFragment;
import com.raltetix.news.fyrb.requestnet.RequestManager;
import com.raltetix.news.fyrb.requestnet.ResponseCallback;
import com.raltetix.news.fyrb.requestnet.RxObserver;
import com.raltetix.news.fyrb.util.AppLogger;
import com.raltetix.news.fyrb.util.ColumnUtil;
import com.raltetix.news.fyrb.util.NetworkUtil;
import com.raltetix.news.fyrb.util.ScreenUtil;
import com.raltetix.news.fyrb.util.comparator.ClassifyComparator;
import com.raltetix.news.fyrb.util.db.DbHelper;
import com.raltetix.news.fyrb.weiget.ColumnHorizontalScrollView;
import com.raltetix.news.fyrb.weiget.ToastUtil;
import com.raltetix.news.fyrb.weiget.dialog.ChannelDialog;
import com.raltetix.news.fyrb.weiget.dialog.CommonDialog;
import com.raltetix.news.fyrb.weiget.dialog.ShareDialog;
import com.raltetix.news.fyrb.weiget.dialog.TempUserDialog;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.hdhz.hezisdk.HzSDK;
import com.hdhz.hezisdk.bean.HzSDKBean;
import com.hdhz.hezisdk.enums.HzSDKEventType;
import com.hdhz.hezisdk.listener.HzSDKListener;

import java.io.IOException;
import java.io.InputStream;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 红河主页
 */
public class HongheMainActivity extends BaseFragment implements View.OnClickListener,
        AdapterView.OnItemClickListener {
    private static final String TAG = "SecondtabActivity";
    private RelativeLayout regionLayout;
    private ColumnHorizontalScrollView columnScrollView;
    private Fragment currentFragment;
    private LinearLayout frameLayout;
    private ViewPager viewPager;
    private ImageView categoryIcon;
    /**
     * One page per tab, rebuilt by setupPager in channel order; other methods index it with
     * currentIndex or pageIndex, so those must stay below its size.
     */
    private ArrayList<Fragment> fragments;
    private int selectedTab = 0;
    private LinearLayout tabContainer;
    private LinearLayout tabLayout;
    private ImageView leftShade;
    private ImageView rightShade;
    private RelativeLayout columnLayout;
    private LinearLayout moreColumnsLayout;
    /**
     * channelIds, channelNames, urls and childJsons are parallel lists filled together by
     * loadChannels; entry i of each belongs to tab i, and setupPager reads all four at the same
     * index.
     */
    private ArrayList<Long> channelIds = new ArrayList<Long>();
    private ArrayList<String> channelNames = new ArrayList<String>();
    /**
     * Reused buffer of the categories marked as added; loadChannels clears it only when the query
     * returns rows, then sorts it to set the tab order.
     */
    private ClassifyList selectedList = new ClassifyList();
    /**
     * Set to 4 by loadChannels; the same type 4 is the TypeId sent by loadRegionClassifies and the
     * key whose relations it deletes and recreates.
     */
    private long typeId = 0;
    private int screenWidth = 0;
    private int tabWidth = 0;
    private RelativeLayout titleBgLayout;
    private LinearLayout bottomLayout;
    private TextView tabTextView;
    private ArrayList<String> urls = new ArrayList<String>();
    private TextView searchNewsView;
    /**
     * Request codes compared in onActivityResult: 2 for the weather city screen, 1 for the
     * scanner, 23 for the region picker, plus the literals 86 for location settings and 101 for
     * login; a result whose code matches none of the branches is only forwarded to the current
     * page.
     */
    private int weatherCityRequest = 2;
    private int scanRequest = 1;
    private TextView scanView;
    private TextView weatherCityView;
    private ImageView iconBgView;
    private LinearLayout tabTitleLayout;
    private LinearLayout weatherLayout;
    private TextView tempView;
    /**
     * Compared with each category URL after lowercasing that URL, so a URL equal to this value in
     * any letter case opens a FollowFragment tab.
     */
    private String followIndexUrl = "aheading://follow/index";
    private NetWorkChangReceiver networkReceiver;
    /**
     * Both lists partition classifyInfos by columnIsAdd ("1" means added) and are sorted with
     * ClassifyComparator; showChannelEditor turns them into the two sides of the channel dialog.
     */
    ArrayList<ClassifyInfo> hiddenClassifies = new ArrayList<>();
    ArrayList<ClassifyInfo> addedClassifies = new ArrayList<>();
    private String themeColor;
    private static final int CAMERA_PERMISSION_REQUEST = 0;
    private ImageView weatherIcon;
    /**
     * While true, onItemClick returns before doing anything.
     */
    boolean ignoreItemClick = false;
    /**
     * Read by NetWorkChangReceiver, which refreshes the weather only while this holds a result
     * with a non-empty high temperature.
     */
    private NewCurrentWeatherResult weatherResult;
    /**
     * onPause unregisters networkReceiver only while this is true, since unregistering a receiver
     * that was never registered throws IllegalArgumentException.
     */
    private boolean receiverRegistered = false;
    //声明AMapLocationClient类对象
    private AMapLocationClient locationClient = null;
    //声明AMapLocationClientOption对象
    private AMapLocationClientOption locationOption;
    private Dialog switchDialog, settingsDialog;
    private ClassifyRelationDao classifyRelationDao;
    private DbHelper dbHelper;
    private SharedPreferences prefs;
    private String locationCode = "";
    private int cityRequestCode = 23;
    /**
     * Copy of the "IsTemp" preference taken on each triggerSdk call; DEFAULT_ZERO means a regular
     * account, and any other value makes the SDK web view callback show TempUserDialog instead of
     * opening.
     */
    private int tempFlag;
    private static final int DEFAULT_ZERO = 0;
    private ClassifyDao classifyDao;
    /**
     * Latest rows returned by loadChannels for type 4, shared by splitClassifies and by the
     * channel editor, which maps edited channel names back to these objects; null until the first
     * load.
     */
    private List<ClassifyInfo> classifyInfos;

    //声明定位回调监听器
    AMapLocationListener locationListener = new AMapLocationListener() {

        // Handles each location result: a null result, or one failing the d() == 0 check, only
        // shows the failure toast; otherwise the located region code is compared with the held
        // one.
        @Override
        public void onLocationChanged(AMapLocation amapLocation) {
            if (amapLocation != null) {
                if (amapLocation.d() == 0) {
                    String curCode = amapLocation.m();
                    String curCity = amapLocation.k();
                    // With a region code already held, a different located code only asks the user
                    // whether to switch; an empty or equal located code asks nothing.
                    String currentCode = AppManager.getRegionInfo().getAddCode();
                    if (!TextUtils.isEmpty(currentCode)) {
                        if (!TextUtils.isEmpty(curCode) && !curCode.equals(currentCode)) {
                            showLocationSwitchDialog(curCity, curCode);
                        }
                    } else {
                        // No held code yet: the stored DefaultCode from the same preference file
                        // becomes the held code (empty if never saved), and a located code that
                        // differs from it first goes to the server check in verifyRegionClassify
                        // instead of straight to the dialog.
                        String defaultCode = getActivity().getSharedPreferences("PrefsFile",
                                Context.MODE_PRIVATE).getString("DefaultCode", "");
                        AppManager.getRegionInfo().setAddCode(defaultCode);
                        if (!TextUtils.isEmpty(curCode) && !curCode.equals(defaultCode)) {
                            verifyRegionClassify(curCity, curCode, defaultCode);
                        }
                    }
                    locationClient.b();
                } else {
                    ToastUtil.makeText(getActivity(), R.string.location_fail).show();
                }
            } else {
                ToastUtil.makeText(getActivity(), R.string.location_fail).show();
            }
        }
    };

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Same preference file the location listener reads DefaultCode from; triggerSdk reads
        // IsTemp through this field.
        prefs = getActivity().getSharedPreferences("PrefsFile", Context.MODE_PRIVATE);
        fragments = new ArrayList<>();
        screenWidth = ScreenUtil.getScreenWidth(getActivity());
        // A fifth of the screen width, e.g. 1080 px gives 216 px; screenWidth itself is what
        // highlightTab and the scroll view use.
        tabWidth = screenWidth / 5;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.activity_honghe_main_layout, container, false);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Order matters: themeColor and the database helper must be ready before initViews, which
        // parses the colour and loads channels from the database through refreshTabs, and
        // splitClassifies must come after it because classifyInfos is only filled by that load.
        themeColor = AppManager.getSettings().getThemeColor();
        dbHelper = getDbHelper();
        dbHelper.getReadableDatabase();
        initViews();
        splitClassifies();
        // Location starts only when the GPS provider is on; otherwise the dialog offers the system
        // location settings under request 86, and onActivityResult starts location if GPS is on
        // when the user returns.
        if (isGpsEnabled(getActivity())) {
            startLocation();
        } else {
            showLocationPermissionDialog();
        }
    }

    private void startLocation() {
        // Each call builds a new client and replaces the field; onDestroy releases whichever
        // client the field holds at that time.
        locationClient = new AMapLocationClient(getActivity().getApplicationContext());
        locationOption = new AMapLocationClientOption();
        //设置定位模式为AMapLocationMode.Hight_Accuracy，高精度模式。
        locationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        locationOption.c(true);
        locationClient.setLocationOption(locationOption);
        // 设置定位回调监听
        locationClient.setLocationListener(locationListener);
        //启动定位
        locationClient.a();
    }

    /**
     * Asks the server whether the located region has categories of its own. If it does, the user
     * is offered the switch; if not, the categories for the default code are reloaded with flag 2
     * so the tabs reflect that region. A null response and any failure change nothing, and the
     * response's data object is expected to be non-null.
     */
    private void verifyRegionClassify(final String curCity, final String curCode, final String defaultCode) {
        Map<String, Object> params = new HashMap<>();
        params.put("Nid", "YOUR_NID");
        params.put("regionsCode", curCode);
        RequestManager.getInstance(getActivity()).getApi()
                .checkClassifyExists("https://cms.news.example/api/Article/ExistClassify", params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .safeSubscribe(new RxObserver<>(getActivity(),
                        new ResponseCallback<RegionalColumn>() {
                            @Override
                            public void onSuccess(RegionalColumn result) {
                                if (result != null) {
                                    if (result.getData().isIsExistClassify()) {
                                        showLocationSwitchDialog(curCity, curCode);
                                    } else {
                                        loadRegionClassifies(defaultCode, 2);
                                    }
                                }
                            }

                            @Override
                            protected void onFailure(Throwable e, boolean netWorkError) throws Exception {

                            }
                        }));
    }

    /**
     * Rebuilds addedClassifies and hiddenClassifies from classifyInfos; both are cleared first, so
     * a null or empty classifyInfos leaves both empty rather than keeping stale entries.
     * showChannelEditor repeats this same split after an edit.
     */
    private void splitClassifies() {
        addedClassifies.clear();
        hiddenClassifies.clear();
        if (classifyInfos != null && classifyInfos.size() > 0) {
            for (ClassifyInfo classifyInfo : classifyInfos) {
                // "1".equals is null-safe, so a category with no columnIsAdd value lands in the
                // hidden list.
                if ("1".equals(classifyInfo.getColumnIsAdd())) {
                    addedClassifies.add(classifyInfo);
                } else {
                    hiddenClassifies.add(classifyInfo);
                }
            }
            // Sorting with the same comparator as loadChannels keeps the editor's added side in
            // tab order.
            Collections.sort(addedClassifies, new ClassifyComparator());
            Collections.sort(hiddenClassifies, new ClassifyComparator());
        }
    }

    /**
     * 初始化Views
     */
    private void initViews() {
        titleBgLayout = (RelativeLayout) getView().findViewById(R.id.title_bg_top);
        titleBgLayout.setBackgroundColor(Color.parseColor("#ffffff"));
        tabTitleLayout = (LinearLayout) getView().findViewById(R.id.ll_tab_title);
        iconBgView = (ImageView) getView().findViewById(R.id.iv_icon_bg);
        // themeColor must be a valid colour string, since Color.parseColor throws
        // IllegalArgumentException otherwise, here and wherever tabs are coloured below.
        iconBgView.setColorFilter(Color.parseColor(themeColor));

        weatherLayout = (LinearLayout) getView().findViewById(R.id.ll_weather);
        // The weather city screen answers with result code 4 or 5, handled in onActivityResult,
        // which refetches the weather for the located city or for the chosen setting.
        weatherLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), SwitchWeatherCityActivity.class);
                startActivityForResult(intent, weatherCityRequest);
            }
        });
        weatherIcon = (ImageView) getView().findViewById(R.id.iv_weather_icon);
        weatherIcon.setColorFilter(Color.WHITE);
        weatherCityView = (TextView) getView().findViewById(R.id.tv_weather_city);
        tempView = (TextView) getView().findViewById(R.id.text_temp);
        // Needs weatherIcon, weatherCityView and tempView found just above, since its asynchronous
        // response writes to them.
        showWeatherCity();
        scanView = (TextView) getView().findViewById(R.id.tv_sao);
        scanView.setOnClickListener(this);
        searchNewsView = (TextView) getView().findViewById(R.id.search_news);
        // setCompoundDrawables draws with the drawable's own bounds, so the 60 by 60 pixel bounds
        // set here size the search icon; a freshly loaded drawable has empty bounds and would not
        // show.
        Drawable drawable = getResources().getDrawable(R.mipmap.icon_search);
        drawable.setBounds(0, 0, 60, 60);
        searchNewsView.setCompoundDrawables(drawable, null, null, null);
        // This registration is replaced two statements later by the anonymous listener, so search
        // taps open SearchNewsActivity and never reach the onClick switch.
        searchNewsView.setOnClickListener(this);
        // Looked up in the host activity's view hierarchy, not this fragment's, so it is null if
        // the activity layout has no such view.
        bottomLayout = (LinearLayout) getActivity().findViewById(R.id.home_bottom);
        searchNewsView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), SearchNewsActivity.class);
                intent.putExtra("NEWS_TYPE", "4");
                startActivity(intent);
                getActivity().overridePendingTransition(R.anim.push_up_in, R.anim.push_up_out);
            }
        });
        categoryIcon = (ImageView) getView().findViewById(R.id.icon_category);

        columnScrollView = (ColumnHorizontalScrollView) getView().findViewById(R.id.mColumnHorizontalScrollView);
        tabContainer = (LinearLayout) getView().findViewById(R.id.mRadioGroup_content);
        tabLayout = (LinearLayout) getView().findViewById(R.id.rl_tab);
        leftShade = (ImageView) getView().findViewById(R.id.shade_left);
        rightShade = (ImageView) getView().findViewById(R.id.shade_right);
        moreColumnsLayout = (LinearLayout) getView().findViewById(R.id.ll_more_columns);
        columnLayout = (RelativeLayout) getView().findViewById(R.id.rl_column);
        viewPager = (ViewPager) getView().findViewById(R.id.fViewPager);
        frameLayout = (LinearLayout) getView().findViewById(R.id.framefragment);
        categoryIcon.setOnClickListener(this);

        ImageView moreColumnsButton = (ImageView) getView().findViewById(R.id.button_more_columns);
        moreColumnsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pagerAdapter = null;
            }
        });

        // The first build selects tab 0; later rebuilds pass the position to select.
        refreshTabs(0);

        regionLayout = (RelativeLayout) getView().findViewById(R.id.rl_region);

        // Opens the region picker with cityRequestCode through the rl_region case of onClick.
        regionLayout.setOnClickListener(this);
    }

    /**
     * Order is required: loadChannels refills the parallel lists that buildTabViews and setupPager
     * then read by index, so running either of them alone would show the previous load's channels.
     */
    private void refreshTabs(int selectedIndex) {
        loadChannels();
        buildTabViews(selectedIndex);
        setupPager(selectedIndex);
    }

    /**
     * Rebuilds the tab strip from channelNames, styling the tab at index start as selected.
     * removeAllViews runs first so repeated rebuilds replace the old tabs instead of appending to
     * them, and the scroll view receives screenWidth and its surrounding views before the tabs are
     * added.
     */
    private void buildTabViews(int start) {
        // 加入tab标签
        tabContainer.removeAllViews();
        // 可滚动设置
        columnScrollView.setParam(getActivity(), screenWidth, tabLayout, leftShade, rightShade,
                moreColumnsLayout, columnLayout);
        LinearLayout.LayoutParams params;
        for (int i = 0; i < channelNames.size(); i++) {
            params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            // 30 px side margins and 10/5 px padding; unselected tabs use 16 sp grey text and the
            // start tab 18 sp in the theme colour.
            params.leftMargin = 30;
            params.rightMargin = 30;
            tabTextView = new TextView(getActivity());

            tabTextView.setTextAppearance(getActivity(), R.style.common_view_item);
            tabTextView.setGravity(Gravity.CENTER);
            tabTextView.setPadding(10, 5, 10, 5);
            // Each tab's view id equals its index, so tab i is both child i of tabContainer and
            // page i of the pager.
            tabTextView.setId(i);
            tabTextView.setTextSize(16);
            tabTextView.setText(channelNames.get(i));
            tabTextView.setTextColor(0xFF999999);
            if (i == start) {
                tabTextView.setTextColor(Color.parseColor(themeColor));
                tabTextView.setTextSize(18);
            } else {
                tabTextView.setTextSize(16);
                tabTextView.setTextColor(0xFF999999);
            }
            // On tap, every other tab is greyed and the tapped one takes the theme colour; the
            // pager moves to the tapped position and both index fields follow it.
            tabTextView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    for (int pos = 0; pos < tabContainer.getChildCount(); pos++) {
                        View localView = tabContainer.getChildAt(pos);
                        if (localView != v) {
                            ((TextView) localView).setTextColor(getResources().getColor(R.color.color_999999));
                            tabTextView.setTextSize(16);
                        } else {
                            tabTextView.setTextSize(18);
                            ((TextView) localView).setTextColor(Color.parseColor(themeColor));
                            // If the page actually changes, ViewPager also calls onPageSelected,
                            // which sets the same indices again and recentres the strip through
                            // highlightTab.
                            viewPager.setCurrentItem(pos);
                            currentIndex = pos;
                            pageIndex = currentIndex;
                            // The SDK display is stopped on every tap and restarted only when the
                            // first tab is chosen, matching triggerSdk, which configures nothing
                            // for other indices.
                            if (currentIndex == 0) {
                                HzSDK.getInstance().stopShow();
                                triggerSdk(currentIndex);
                            } else {
                                HzSDK.getInstance().stopShow();
                            }
                        }
                    }
                }
            });
            // Added at index i so child order matches channelNames order.
            tabContainer.addView(tabTextView, i, params);
        }
    }

    /**
     * Becoming visible while resumed stands in for this fragment's resume: the SDK is restarted
     * for the current page. Any other change stops the SDK and, once attached, tells a
     * NewsListFragment on the current page that it was hidden; the size check keeps currentIndex
     * inside fragments before the first build.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && isResumed()) {
            //相当于Fragment的onResume
            HzSDK.getInstance().stopShow();
            triggerSdk(currentIndex);
        } else {
            HzSDK.getInstance().stopShow();
            if (getActivity() != null) {
                if (fragments.size() > currentIndex && fragments.get(currentIndex) instanceof NewsListFragment) {
                    ((NewsListFragment) (fragments.get(currentIndex))).onPageHidden();
                }
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The SDK restarts on resume only on the first page and only while this fragment is the
        // visible one.
        if (currentIndex == 0 && getUserVisibleHint()) {
            HzSDK.getInstance().stopShow();
            triggerSdk(currentIndex);
        }
        // A new title listener is set on every resume; a tap forwards to the current page when it
        // is a NewsListFragment or WebFragment, and pages of other types ignore it.
        titleBgLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (fragments != null && fragments.size() > 0) {
                    // Uses pageIndex, which tab taps, swipes, the channel dialog and
                    // saveClassifies keep equal to the shown page.
                    if (fragments.get(pageIndex) instanceof NewsListFragment) {
                        ((NewsListFragment) fragments.get(pageIndex)).onTitleClick();
                    } else if (fragments.get(pageIndex) instanceof WebFragment) {
                        ((WebFragment)
                                fragments.get(pageIndex)).onTitleClick();
                    }
                }
            }
        });
    }

    /**
     * 设置适配器
     */
    private void setupPager(final int start) {
        // Creates one page fragment per channel, each with its column id, title and URL in the
        // arguments bundle, then installs a new TabPagerAdapter and the page change listener and
        // finally selects start. The loop reads channelIds, urls and childJsons at every index of
        // channelNames, so the four lists must have equal length.
        AppLogger.debug("mUrls", "" + urls);
        fragments.clear();
        for (int a = 0; a < channelNames.size(); a++) {
            Bundle bundle = new Bundle();
            bundle.putLong("columngetId", channelIds.get(a));
            bundle.putString("titlename", channelNames.get(a));
            bundle.putString("mUrls", urls.get(a));


            // The page type is chosen by the first match in this order: child JSON that is neither
            // "[]" nor null gives a ChildColumnFragment with that JSON; otherwise an empty URL
            // gives a NewsListFragment; a URL equal to followIndexUrl in any case gives a
            // FollowFragment; a URL starting with the thepartymedia prefix in any case gives a
            // PartyMediaFragment; anything else gives a WebFragment loading the URL. For example,
            // a category with children and a URL still becomes a ChildColumnFragment.
            if (!"[]".equals(childJsons.get(a)) && childJsons.get(a) != null) {
                currentFragment = new ChildColumnFragment();
                bundle.putString("childString", childJsons.get(a));

            } else if (urls.get(a).equals("")) {
                currentFragment = new NewsListFragment();
                if (a == 0) {
                    // Only the first news list page is told it has the channel bar; every news
                    // list page gets flag 4.
                    bundle.putBoolean("hasChannel", true);
                }
                bundle.putInt("flag", 4);
            } else if (followIndexUrl.equals(urls.get(a).toLowerCase())) {
                currentFragment = new FollowFragment();
            }  else if (urls.get(a).toLowerCase().startsWith("aheading://thepartymedia")) {
                currentFragment = new PartyMediaFragment();
            }else {
                currentFragment = new WebFragment();
                bundle.putString("INTENT_LINK_URL", urls.get(a));
            }
            currentFragment.setArguments(bundle);
            fragments.add(currentFragment);
        }
        // A new adapter over the activity's support FragmentManager replaces the previous one on
        // every rebuild, paired with the fragments and titles just built.
        pagerAdapter = new TabPagerAdapter(getActivity().getSupportFragmentManager(), fragments, channelNames);
        pagerAdapter.notifyDataSetChanged();
        viewPager.setAdapter(pagerAdapter);
        viewPager.setOnPageChangeListener(pageChangeListener);

        // Selecting start is posted on the pager with a 100 ms delay, so it runs after the adapter
        // was set, and without smooth scrolling, so the pager jumps straight to that page.
        viewPager.postDelayed(new Runnable() {
            @Override
            public void run() {
                viewPager.setCurrentItem(start, false);
            }
        }, 100);

    }

    /**
     * 标签栏点击处理
     */
    @SuppressLint("NewApi")
    private void highlightTab(int position) {
        // Centres the tab at position in the strip and restyles all tabs; position must be below
        // the tab count, or getChildAt returns null and reading its width fails.
        selectedTab = position;
        tabTextView = (TextView) tabContainer.getChildAt(position);
        // The scroll target puts the tab's centre in the middle of the screen: for screenWidth
        // 1080 and a tab at left 700 with width 120, the centre is 760 and the offset 220; a tab
        // near the start gives a negative offset.
        int tabW = tabTextView.getMeasuredWidth();
        int leftPos = tabTextView.getLeft() + tabW / 2;
        int offset = leftPos - screenWidth / 2;

        columnScrollView.smoothScrollTo(offset, 0);

        // Sizes and colours are reapplied to every tab, matching the styles used when the tabs
        // were built.
        for (int i = 0; i < tabContainer.getChildCount(); i++) {
            tabTextView = (TextView) tabContainer.getChildAt(i);
            if (i != position) {
                tabTextView.setTextSize(16);
                tabTextView.setTextColor(getResources().getColor(R.color.color_999999));
            } else {
                tabTextView.setTextSize(18);
                tabTextView.setTextColor(Color.parseColor(themeColor));
            }

        }
    }

    private void loadChannels() {
        // Clears all parallel lists first, so a failed query leaves zero channels rather than
        // mixing old and new entries.
        channelIds.clear();
        channelNames.clear();
        urls.clear();
        childJsons.clear();
        childInfos.clear();
        typeId = 4;
        try {
            classifyDao = new ClassifyDao(getDbHelper());
            // Replaces the shared classifyInfos with the stored rows of type 4, passing -1 as the
            // second argument; an empty or null result leaves the parallel lists empty.
            classifyInfos = classifyDao.queryClassifyList(typeId, -1);
            if (classifyInfos != null && classifyInfos.size() > 0) {
                selectedList.clear();
                for (ClassifyInfo classifyInfo : classifyInfos) {
                    // Only categories whose columnIsAdd is "1" become tabs; the others stay
                    // available on the channel editor's hidden side.
                    if ("1".equals(classifyInfo.getColumnIsAdd())) {
                        selectedList.add(classifyInfo);
                    }
                }

                // ClassifyComparator sets the tab order; each sorted entry then appends one
                // element to all four parallel lists, keeping them aligned.
                Collections.sort(selectedList, new ClassifyComparator());
                Iterator<ClassifyInfo> iterator = selectedList.iterator();
                while (iterator.hasNext()) {
                    ClassifyInfo newsColumn = iterator.next();
                    channelIds.add(newsColumn.getId());
                    channelNames.add(newsColumn.getName());
                    String url = newsColumn.getUrl();
                    urls.add(url);
                    AppLogger.debug(TAG, url + ">>>url");
                    AppLogger.debug(TAG, newsColumn.getId() + "UUU"
                            + newsColumn.getName());
                    childJsons.add(newsColumn.getChildList());
                }
                System.out.println(childJsons);
            }
        } catch (SQLException e) {
            e.printStackTrace();
        }
        // Each non-empty child JSON is parsed into childInfos, each parse replacing the previous
        // one, so after the loop childInfos holds the children of the last category that has any.
        // A malformed string throws, which ends the loop and is caught below.
        try {
            if (childJsons.size() > 0 && childJsons != null) {
                for (int i = 0; i < childJsons.size(); i++) {
                    if (!childJsons.get(i).equals("[]") && childJsons.get(i) != null) {
                        Gson gson = new Gson();
                        childInfos = gson.fromJson(childJsons.get(i), new TypeToken<List<ClassHonghe.ClassifyInfoChild>>() {
                        }.getType());
                        System.out.println(childInfos.size());
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    // 查询各目录下所有子内容
    private List<String> childJsons = new ArrayList<String>();
    /**
     * Children parsed from one category's JSON; loadChannels and loadRegionClassifies both
     * overwrite it.
     */
    private List<ClassHonghe.ClassifyInfoChild> childInfos = new ArrayList<>();
    private Fragment pendingFragment;

    /**
     * ViewPager 切换事件
     */
    public ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrollStateChanged(int state) {

        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int pos) {
            // Keeps pageIndex and currentIndex on the selected page and recentres the tab strip;
            // the setCurrentItem call names the page that is already selected.
            pageIndex = pos;
            viewPager.setCurrentItem(pos);
            currentIndex = pos;
            highlightTab(pos);
        }
    };
    /**
     * Index of the shown page, used for SDK triggering, forwarding activity results and the
     * channel dialog's start position; starts at 0.
     */
    private int currentIndex;
    /**
     * Recreated by each setupPager call.
     */
    private TabPagerAdapter pagerAdapter;
    /**
     * Shown page used by the title tap; kept equal to currentIndex.
     */
    private int pageIndex;

    @Override
    public void onClick(View v) {
        // Dispatches taps by view id; the category icon, the region layout and the scan text
        // register this fragment as their listener in initViews.
        switch (v.getId()) {
            case R.id.icon_category:
                // 栏目管理
                showChannelEditor();
                break;
            case R.id.rl_region:
                // 切换 改变数据
                Intent intent = new Intent(getActivity(), CountiesAndCitiesActivity.class);
                // The picker receives the currently held region code, and onActivityResult expects
                // result code 7 with an addCode extra back.
                intent.putExtra("addCode", AppManager.getRegionInfo().getAddCode());
                String addcode = AppManager.getRegionInfo().getAddCode();
                System.out.println(addcode);
                startActivityForResult(intent, cityRequestCode);
                break;
            case R.id.text_zhengqi:
                // 引探政情
                startActivity(new Intent(getActivity(), YinTanZhengqiActivity.class));
                break;
            case R.id.title_zhenq:
                // The page fragment is handed over through the static Constants.contentFragment,
                // set before BaseFragmentActivity starts, with its title hidden by the bundle
                // flag.
                Constants.contentFragment = new ZhengqiFragment();
                Bundle bundle1 = new Bundle();
                bundle1.putBoolean("isShowTitle", false);
                Constants.contentFragment.setArguments(bundle1);

                Intent intent1 = new Intent(getActivity(), BaseFragmentActivity.class);
                intent1.putExtra(Constants.EXTRA_TITLE, getString(R.string.zqzc));
                startActivity(intent1);
                // 政情首页
                break;
            case R.id.tv_sao:
                // 扫一扫
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1) {
                    if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.CAMERA) !=
                            PackageManager.PERMISSION_GRANTED) {
                        requestPermissions(new String[]{Manifest.permission.CAMERA}, CAMERA_PERMISSION_REQUEST);
                    } else {
                        Intent intent2 = new Intent(getActivity(), CaptureActivity.class);
                        startActivityForResult(intent2, scanRequest);
                        getActivity().overridePendingTransition(R.anim.push_up_in, R.anim.push_up_out);
                    }
                } else {
                    Intent intent2 = new Intent(getActivity(), CaptureActivity.class);
                    startActivityForResult(intent2, scanRequest);
                    getActivity().overridePendingTransition(R.anim.push_up_in, R.anim.push_up_out);
                }
                break;
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (ignoreItemClick) {
            return;
        }
        parent.getId();
    }

    /**
     * Maps the city name to a weather id through the raw city properties, using a fixed id when it
     * is missing. The label shows the name passed in, or nothing if reading the file fails. An
     * unmatched weather type falls back to the sunny icon, and an empty one keeps the previous icon.
     */
    private void fetchWeather(String city) {
        String str = "";
        Properties properties = new Properties();
        String weatherId = "";
        Map<String, Object> params = new HashMap<>();
        // 读取城市对应的天气编码
        try (InputStream cities = getResources().openRawResource(R.raw.city)) {
            properties.load(cities);
            weatherId = properties.getProperty(city, "101210108");
            // The table is loaded from the raw resource on every call and cleared after one
            // lookup, so nothing is kept between calls; try-with-resources closes the stream even
            // when load throws.
            properties.clear();
            str = city;
        } catch (IOException ex) {
            ex.printStackTrace();
        }
        final String cityName = str;
        // If the raw file could not be read, weatherId is still empty and the request goes out
        // without an id value.
        String weatherUrl = "https://api.news.example/api/Region/GetWeather?Id=" + weatherId;
        // Runs the request on the IO scheduler and delivers the result on the main thread, where
        // the weather views can be touched; failures are dropped without changing the views.
        RequestManager.getInstance(getActivity()).getApi()
                .getWeather(weatherUrl, params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxObserver<>(getActivity(),
                        new ResponseCallback<NewCurrentWeatherResult>() {
                            @Override
                            public void onSuccess(NewCurrentWeatherResult result) {
                                if (result != null) {
                                    // Only a response code of 0 updates the views, and getData
                                    // must then be non-null.
                                    if (result.getCode() == 0) {
                                        weatherIcon.setVisibility(View.VISIBLE);
                                        String type = result.getData().getType();
                                        String temL = result.getData().getTempLow();
                                        String temH = result.getData().getTempHigh();
                                        weatherCityView.setText(cityName);
                                        // Shown as low and high joined by a tilde, e.g. low "12"
                                        // and high "20" give "12℃~20℃"; a null temperature prints
                                        // as "null".
                                        tempView.setText(temL + "℃" + "~" + temH + "℃");
                                        if (type != null && type.length() > 0) {
                                            // Types are matched against string resources in this
                                            // order and the first equal one picks the icon;
                                            // several types share an icon, such as the duoyun and
                                            // yiny strings both mapping to cloudy_icon2.
                                            if (type.equals(getResources().getString(R.string.baoyu))) {
                                                weatherIcon.setImageResource(R.mipmap.heavy_rain_icon_big);
                                            } else if (type.equals(getResources().getString(R.string.dayu))) {
                                                weatherIcon.setImageResource(R.mipmap.heavy_rain_icon);
                                            } else if (type.equals(getResources().getString(R.string.zhongyu))) {
                                                weatherIcon.setImageResource(R.mipmap.moderate_rain_icon);
                                            } else if (type.equals(getResources().getString(R.string.leizhengyu))) {
                                                weatherIcon.setImageResource(R.mipmap.thunder_shower_icon);
                                            } else if (type.equals(getResources().getString(R.string.zhyu))) {
                                                weatherIcon.setImageResource(R.mipmap.showers);
                                            } else if (type.equals(getResources().getString(R.string.xiaoyu))) {
                                                weatherIcon.setImageResource(R.mipmap.light_rain_icon);
                                            } else if (type.equals(getResources().getString(R.string.yujiaxue))) {
                                                weatherIcon.setImageResource(R.mipmap.sleet_icon);
                                            } else if (type.equals(getResources().getString(R.string.yuyu))) {
                                                weatherIcon.setImageResource(R.mipmap.moderate_rain_icon);
                                            } else if (type.equals(getResources().getString(R.string.baoxue))) {
                                                weatherIcon.setImageResource(R.mipmap.heavy_snow_big);
                                            } else if (type.equals(getResources().getString(R.string.daxue))) {
                                                weatherIcon.setImageResource(R.mipmap.heavy_snow);
                                            } else if (type.equals(getResources().getString(R.string.zhongxue))) {
                                                weatherIcon.setImageResource(R.mipmap.moderate_snow);
                                            } else if (type.equals(getResources().getString(R.string.xiaoxuey))) {
                                                weatherIcon.setImageResource(R.mipmap.light_snow);
                                            } else if (type.equals(getResources().getString(R.string.xuey))) {
                                                weatherIcon.setImageResource(R.mipmap.moderate_snow);
                                            } else if (type.equals(getResources().getString(R.string.taifen))) {
                                                weatherIcon.setImageResource(R.mipmap.typhoon_icon);
                                            } else if (type.equals(getResources().getString(R.string.duoyun))) {
                                                weatherIcon.setImageResource(R.mipmap.cloudy_icon2);
                                            } else if (type.equals(getResources().getString(R.string.yiny))) {
                                                weatherIcon.setImageResource(R.mipmap.cloudy_icon2);
                                            } else {
                                                weatherIcon.setImageResource(R.mipmap.sunny_icon);
                                            }
                                        }
                                    }
                                }
                            }

                            @Override
                            protected void onFailure(Throwable e, boolean netWorkError) throws Exception {
                            }

                        }));

    }

    private void showWeatherCity() {
        // The fetch is asynchronous, so the lines below run first and show the saved city name; a
        // successful response later writes the name again along with the temperature and icon.
        fetchWeather(AppManager.getSettings().getWeatherCity());


        final String weatherCity = AppManager.getSettings().getWeatherCity();
        weatherCityView.setText(weatherCity);
        weatherCityView.setVisibility(View.VISIBLE);
    }

    public void triggerSdk(int currentIndex) {
        AppLogger.info(TAG, "==========" + currentIndex);

        // No network means no SDK call at all, and the temp flag is not read either.
        if (!NetworkUtil.isNetworkAvailable(getActivity())) {
            return;
        }
        tempFlag = prefs.getInt("IsTemp", DEFAULT_ZERO);

        // The SDK is configured only for the first page and when both literal conditions and the
        // running package name match; the two branches differ only in these conditions and have
        // identical bodies.
        if (currentIndex == 0 && "OTHER_NID_1".equals("YOUR_NID")
                && "com.raltetix.news.zspyrb".equals(getActivity().getPackageName())) {
            HzSDKBean hzSDKBean = new HzSDKBean();
            //设置用户信息
            if (AppManager.getUserInfo().getSessionId() != null && AppManager.getUserInfo().getSessionId().length() > 0
                    && tempFlag == DEFAULT_ZERO) {
                // A logged-in, non-temporary user with a phone number is sent that number as user
                // name and mobile; everyone else gets a fixed number.
                String tel = AppManager.getUserInfo().getTel();
                if (tel != null && tel.length() > 0) {
                    hzSDKBean.setUserName(AppManager.getUserInfo().getTel());
                    hzSDKBean.setMobile(AppManager.getUserInfo().getTel());
                } else {
                    hzSDKBean.setUserName("13800000000");
                    hzSDKBean.setMobile("13800000000");
                }
            } else {
                hzSDKBean.setUserName("13800000000");
                hzSDKBean.setMobile("13800000000");
            }

            // Province and city come from the stored location info, sex maps true to the man
            // string and false to the woman string, and the event type is login.
            hzSDKBean.setProvince(AppManager.getLocationInfo().getProvince());

            hzSDKBean.setCity(AppManager.getLocationInfo().getCity());
            if (AppManager.getUserInfo().getSex()) {
                hzSDKBean.setSex(getString(R.string.man));
            } else {
                hzSDKBean.setSex(getString(R.string.woman));
            }
            hzSDKBean.setEvent(HzSDKEventType.LOGIN.getType());

            //设置回调函数
            hzSDKBean.setHzSDKListener(new HzSDKListener() {
                // Opening the SDK's web view needs a session: without one ensureLoggedIn starts
                // the login screen and the open is refused; a temporary user sees TempUserDialog
                // and is refused too; only a regular logged-in user gets true.
                @Override
                public boolean onWebViewOpen(Context context, String url) {
                    if (ensureLoggedIn()) {
                        if (tempFlag != DEFAULT_ZERO){
                            new TempUserDialog(getActivity()).show();
                            return false;
                        }else {
                            return true;
                        }
                    } else {
                        return false;
                    }
                }

                @Override
                public void onWebViewShareClick(Context context, String imageUrl, String string1, String string2, String string3, String string4) {
                    // The SDK's second and first text arguments are passed to ShareDialog in
                    // swapped order, followed by the image URL and the third text; the fourth text
                    // is not passed on.
                    new ShareDialog((Activity) context, string2, string1,imageUrl,string3, 0, "0" ).show();
                }

                @Override
                public void onWebViewFinish() {

                }
            });

            //初始化
            HzSDK.getInstance().init(getActivity());
            //调用SDK
            HzSDK.getInstance().trigger(getActivity(), hzSDKBean);
            AppLogger.info(TAG, "++++++++++end");
        }
        else if (currentIndex == 0 && "OTHER_NID_2".equals("YOUR_NID")
                && "com.raltetix.news.yunduanzhongwei".equals(getActivity().getPackageName())) {

            // Same configuration as the first branch, for the other package name.
            HzSDKBean hzSDKBean = new HzSDKBean();
            //设置用户信息
            if (AppManager.getUserInfo().getSessionId() != null && AppManager.getUserInfo().getSessionId().length() > 0
                    && tempFlag == DEFAULT_ZERO) {
                String tel = AppManager.getUserInfo().getTel();
                if (tel != null && tel.length() > 0) {
                    hzSDKBean.setUserName(AppManager.getUserInfo().getTel());
                    hzSDKBean.setMobile(AppManager.getUserInfo().getTel());
                } else {
                    hzSDKBean.setUserName("13800000000");
                    hzSDKBean.setMobile("13800000000");
                }
            } else {
                hzSDKBean.setUserName("13800000000");
                hzSDKBean.setMobile("13800000000");
            }

            hzSDKBean.setProvince(AppManager.getLocationInfo().getProvince());

            hzSDKBean.setCity(AppManager.getLocationInfo().getCity());
            if (AppManager.getUserInfo().getSex()) {
                hzSDKBean.setSex(getString(R.string.man));
            } else {
                hzSDKBean.setSex(getString(R.string.woman));
            }
            hzSDKBean.setEvent(HzSDKEventType.LOGIN.getType());

            //设置回调函数
            hzSDKBean.setHzSDKListener(new HzSDKListener() {
                @Override
                public boolean onWebViewOpen(Context context, String url) {
                    if (ensureLoggedIn()) {
                        if (tempFlag != DEFAULT_ZERO){
                            new TempUserDialog(getActivity()).show();
                            return false;
                        }else {
                            return true;
                        }
                    } else {
                        return false;
                    }
                }

                @Override
                public void onWebViewShareClick(Context context, String imageUrl, String string1, String string2, String string3, String string4) {
                    new ShareDialog((Activity) context, string2, string1,imageUrl,string3, 0, "0" ).show();
                }

                @Override
                public void onWebViewFinish() {

                }
            });

            //初始化
            HzSDK.getInstance().init(getActivity());
            //调用SDK
            HzSDK.getInstance().trigger(getActivity(), hzSDKBean);
            AppLogger.info(TAG, "++++++++++end");
        }
    }

    public boolean ensureLoggedIn() {
        // A non-null, non-empty session id counts as logged in.
        if (AppManager.getUserInfo().getSessionId() != null && AppManager.getUserInfo().getSessionId().length() > 0) {
            return true;
        } else {
            // Request code 101 has no branch in onActivityResult, so the login result is only
            // forwarded to the current page; the caller gets false at once.
            startActivityForResult(new Intent(getActivity(), LoginActivity.class), 101);
            getActivity().overridePendingTransition(R.anim.push_up_in, R.anim.push_up_out);
            return false;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The SDK display is stopped and the location client is released; the null check covers
        // the case where GPS was off and location never started.
        HzSDK.getInstance().stopShow();
        if (locationClient != null) {
            locationClient.onDestroy();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // The SDK is told the host activity paused before the receiver is unregistered.
        HzSDK.getInstance().onActivityPause(getActivity());

        // 取消广播监听
        if (receiverRegistered) {
            getActivity().unregisterReceiver(networkReceiver);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is first forwarded to the current page when it is a WebFragment or
        // NewsListFragment, whatever the request code; currentIndex must be a valid index into
        // fragments.
        if (fragments != null && fragments.size() > 0) {
             if (fragments.get(currentIndex) instanceof WebFragment) {
                fragments.get(currentIndex).onActivityResult(requestCode, resultCode, data);
            }
            if (fragments.get(currentIndex) instanceof NewsListFragment) {
                fragments.get(currentIndex).onActivityResult(requestCode, resultCode, data);
            }
        }



        // Empty when the scanner sent no result extra, so cases 1 to 3 then act on an empty
        // string.
        String scanResult = "";
        if (data != null && data.hasExtra("INTENT_SCAN_CODE_RESULT")) {
            scanResult = data.getStringExtra("INTENT_SCAN_CODE_RESULT");
        }
        //处理扫描结果
        if (requestCode == scanRequest) {
            // Scanner result codes: 1 requests news content at the scanned address, 2 opens it in
            // WebServiceActivity with the browser title, 3 shows the raw text in a dialog with one
            // confirm button; other codes, including a cancel, do nothing.
            switch (resultCode) {
                case 1:
                    fetchScanResult(scanResult);
                    break;
                case 2:
                    Intent intent1 = new Intent();
                    intent1.setClass(getActivity(), WebServiceActivity.class);
                    intent1.putExtra("INTENT_LINK_URL", scanResult);
                    intent1.putExtra("INTENT_LINK_TITLE",
                            getString(R.string.browser));
                    startActivity(intent1);
                    break;
                case 3:
                    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                    builder.setTitle(R.string.app_name);
                    builder.setMessage(scanResult);

                    builder.setPositiveButton(R.string.confirm,
                            new DialogInterface.OnClickListener() {

                                @Override
                                public void onClick(DialogInterface dialog,
                                                    int which) {
                                    dialog.dismiss();
                                }
                            });
                    builder.show();
                    break;
                default:
                    break;
            }
        }

        // Code 4 refetches for the located city and code 5 for the saved weather city; both show a
        // toast instead when there is no network.
        if (requestCode == weatherCityRequest) {
            switch (resultCode) {
                case 4:
                    if (NetworkUtil.isNetworkAvailable(getActivity())) {
                        fetchWeather(AppManager.getLocationInfo().getCity());
                    } else {
                        ToastUtil.makeText(getActivity(), R.string.bad_net_cannot_get_weather).show();
                    }
                    break;
                case 5:
                    if (NetworkUtil.isNetworkAvailable(getActivity())) {
                        fetchWeather(AppManager.getSettings().getWeatherCity());
                    } else {
                        ToastUtil.makeText(getActivity(), R.string.bad_net_cannot_get_weather).show();
                    }
                    break;
                default:
                    break;
            }
        }

        // Region picker: only result code 7 with a non-empty addCode reloads that region's
        // categories, selecting the first location tab through flag 2; data must be non-null
        // whenever the code is 7.
        if (requestCode == cityRequestCode && resultCode == 7) {
            String addCode = data.getStringExtra("addCode");
            if (!TextUtils.isEmpty(addCode)) {
                loadRegionClassifies(addCode, 2);
            }
        }
        // Returning from the location settings screen starts location only if GPS was turned on
        // there.
        if (requestCode == 86 && isGpsEnabled(getActivity())) {
            startLocation();
        }
    }

    private void fetchScanResult(String url) {
        HashMap<String, Object> params = new HashMap<>();
        // Requests the scanned address as news content with an empty parameter map, on the IO
        // scheduler with the response on the main thread.
        RequestManager.getInstance(getActivity()).getApi()
                .getNewsContent(url, params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxObserver<>(getActivity(),
                        new ResponseCallback<NewsContent>() {
                            @Override
                            public void onSuccess(NewsContent result) {

                            }

                            @Override
                            protected void onFailure(Throwable e, boolean netWorkError) throws Exception {
                            }

                        }));
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == CAMERA_PERMISSION_REQUEST) {
            // A cancelled request delivers an empty grantResults, which is treated like a denial
            // and shows the toast.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                Intent intent2 = new Intent(getActivity(), CaptureActivity.class);
                startActivityForResult(intent2, scanRequest);
                getActivity().overridePendingTransition(R.anim.push_up_in, R.anim.push_up_out);
            } else {
                ToastUtil.makeText(getActivity(), R.string.permission_camera_unusable).show();
            }
        }
    }

    /**
     * Builds Channel copies of the added and hidden categories, with ids as strings, and opens
     * ChannelDialog starting at currentIndex; the listener below applies what the user did.
     */
    private void showChannelEditor() {
        List<Channel> addedChannels = new ArrayList<>();
        List<Channel> hiddenChannels = new ArrayList<>();
        for (int i = 0; i < addedClassifies.size(); i++) {
            Channel channel = new Channel();
            channel.setChannelName(addedClassifies.get(i).getName());
            channel.setChannelId(addedClassifies.get(i).getId() + "");
            addedChannels.add(channel);
        }
        for (int i = 0; i < hiddenClassifies.size(); i++) {
            Channel channel = new Channel();
            channel.setChannelName(hiddenClassifies.get(i).getName());
            channel.setChannelId(hiddenClassifies.get(i).getId() + "");
            hiddenChannels.add(channel);
        }
        final ChannelDialog channelDialog = ChannelDialog.newInstance(addedChannels, hiddenChannels,
                currentIndex);
        channelDialog.setOnChannelChangeListener(new ChannelDialog.OnChannelChangeListener() {
            @Override
            public void onChannelChange(List<Channel> addedChannels, List<Channel> hiddenChannels,
                          String selectedChannel, boolean isEdited) {
                // Without edits the dialog only selects a channel: the last added channel whose
                // name equals it wins, an empty name changes nothing, and a name not found moves
                // to page 0.
                if (!isEdited) {
                    if (!TextUtils.isEmpty(selectedChannel)) {
                        int position = 0;
                        for (int i = 0; i < addedChannels.size(); i++) {
                            if (addedChannels.get(i).getChannelName().equals(selectedChannel)) {
                                position = i;
                            }
                        }
                        // currentIndex follows through onPageSelected when the page changes.
                        viewPager.setCurrentItem(position);
                        pageIndex = position;
                    }
                } else {
                    // Edited lists are mapped back to ClassifyInfo rows by name: each channel
                    // takes the first row with an equal name, so names must be unique among
                    // classifyInfos, and a channel with no match is dropped.
                    // ColumnUtil.updateColumns then stores the new added and hidden sets.
                    ArrayList<ClassifyInfo> hiddenList = new ArrayList<>();
                    ArrayList<ClassifyInfo> addedList = new ArrayList<>();
                    for (int i = 0; i < addedChannels.size(); i++) {
                        for (int j = 0; j < classifyInfos.size(); j++) {
                            if (addedChannels.get(i).getChannelName()
                                    .equals(classifyInfos.get(j).getName())) {
                                addedList.add(classifyInfos.get(j));
                                break;
                            }
                        }
                    }
                    for (int i = 0; i < hiddenChannels.size(); i++) {
                        for (int j = 0; j < classifyInfos.size(); j++) {
                            if (hiddenChannels.get(i).getChannelName()
                                    .equals(classifyInfos.get(j).getName())) {
                                hiddenList.add(classifyInfos.get(j));
                                break;
                            }
                        }
                    }
                    ColumnUtil.updateColumns(classifyDao, addedList, hiddenList);
                    int checkPosition = 0;
                    // save position
                    for (int i = 0; i < addedList.size(); i++) {
                        // Position of the selected channel among the added rows, last match
                        // winning; e.g. added A, B, C with C selected gives 2.
                        if (addedList.get(i).getName().equals(selectedChannel)) {
                            checkPosition = i;
                        }
                    }
                    // A selection that is not among the added channels opens the first one.
                    currentIndex = checkPosition;
                    pageIndex = currentIndex;
                    // refreshTabs reloads classifyInfos from the database, so the split below, the
                    // same as splitClassifies, sees the stored edit.
                    refreshTabs(currentIndex);
                    addedClassifies.clear();
                    hiddenClassifies.clear();
                    if (classifyInfos != null && classifyInfos.size() > 0) {
                        for (ClassifyInfo classifyInfo : classifyInfos) {
                            if ("1".equals(classifyInfo.getColumnIsAdd())) {
                                addedClassifies.add(classifyInfo);
                            } else {
                                hiddenClassifies.add(classifyInfo);
                            }
                        }
                        Collections.sort(addedClassifies, new ClassifyComparator());
                        Collections.sort(hiddenClassifies, new ClassifyComparator());
                    }
                }
            }
        });
        channelDialog.show(getFragmentManager(), "CHANNEL");
    }

    // 判断是否打开了GPS
    public static boolean isGpsEnabled(Context ctx) {
        LocationManager locationManager
                = (LocationManager) ctx.getSystemService(Context.LOCATION_SERVICE);
        // Only the GPS provider counts; network-based location being on does not.
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }

    /**
     * Asks whether to switch to the located city; confirming stores the code as the held region
     * before reloading its categories, while cancelling keeps the current region.
     */
    private void showLocationSwitchDialog(final String curCity, final String curCode) {
        CommonDialog.Builder builder = new CommonDialog.Builder(
                getActivity());
        builder.setMessage("定位到您在" + curCity + "是否切换至该城市，查看当地新闻？")
                .setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .setPositiveButton(R.string.switch_button, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        AppManager.getRegionInfo().setAddCode(curCode);
                        loadRegionClassifies(curCode, 2);
                    }
                });
        switchDialog = builder.create(getActivity());
        switchDialog.show();
    }

    private void showLocationPermissionDialog() {
        CommonDialog.Builder builder = new CommonDialog.Builder(
                getActivity());
        builder.setMessage("打开“定位服务”来允许" + getString(R.string.app_name) + "确定您的位置")
                .setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .setPositiveButton(R.string.settings, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        Intent intent = new Intent();
                        intent.setAction(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                        // Opened with request 86 so onActivityResult can start location on return.
                        startActivityForResult(intent, 86);
                    }
                });
        settingsDialog = builder.create(getActivity());
        settingsDialog.show();
    }

    /**
     * Fetches the category tree of type 4 for a region code, then replaces the stored type 4
     * relations with the new list and rebuilds the tabs. flag picks the tab selected afterwards: 1
     * selects the first tab and 2 the first location tab. An empty or null response, or a failure,
     * leaves the stored categories and tabs as they were.
     */
    private void loadRegionClassifies(final String code, final int flag) {
        Map<String, Object> params = new HashMap<>();
        params.put("Nid", "YOUR_NID");
        params.put("TypeId", String.valueOf(4L));
        params.put("Pidx", "-1");
        params.put("Token", "");
        params.put("regionsCode", code);
        RequestManager.getInstance(getActivity()).getApi()
                .getClassifyList("https://cms.news.example/api/Article/Classify", params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxObserver<>(getActivity(),
                        new ResponseCallback<List<ClassHonghe>>() {
                            @Override
                            public void onSuccess(List<ClassHonghe> result) {
                                if (result != null && result.size() > 0) {
                                    try {
                                        classifyDao = new ClassifyDao(dbHelper);
                                        classifyRelationDao = new ClassifyRelationDao(dbHelper);
                                        try {
                                            // Old relations for type 4 are removed before the new
                                            // ones are written; category rows themselves are
                                            // written by createOrUpdate in saveClassifies.
                                            classifyRelationDao.delete(4L);
                                            ClassifyList classifies = new ClassifyList();
                                            for (int i = 0; i < result.size(); i++) {
                                                ClassifyInfo classifyInfo = new ClassifyInfo();
                                                classifyInfo.setId(result.get(i).getId());
                                                classifyInfo.setName(result.get(i).getName());
                                                classifyInfo.setSortIndex(result.get(i).getSortIndex());
                                                classifyInfo.setType(String.valueOf(result.get(i).getType()));
                                                classifyInfo.setShowStyle(result.get(i).getShowStyle());
                                                classifyInfo.setUrl(result.get(i).getUrl());
                                                classifyInfo.setOperationTimeStamp(result.get(i).getOperationTimeStamp());
                                                classifyInfo.setHomepageIndex(result.get(i).getHomepageIndex());
                                                classifyInfo.setHomepageStyle(result.get(i).getHomepageStyle());
                                                classifyInfo.setExistCode(result.get(i).isExistCode());

                                                // Children are kept as a JSON string on the row; an
                                                // empty child list serialises to "[]", which marks
                                                // the row as a non-location one.
                                                String jsonStr = new Gson().toJson(result.get(i).getChildList());
                                                classifyInfo.setChildList(jsonStr);
                                                if (TextUtils.isEmpty(jsonStr) || "[]".equals(jsonStr)) {
                                                    classifyInfo.setLocationType(false);
                                                } else {
                                                    classifyInfo.setLocationType(true);
                                                }
                                                // A category with homepageStyle 0 and children is
                                                // replaced by its children, each marked as added and
                                                // as a location tab; every other category is kept
                                                // whole, and this code does not set its columnIsAdd
                                                // value.
                                                if (classifyInfo.getHomepageStyle() == 0
                                                        && !"[]".equals(jsonStr)
                                                        && !TextUtils.isEmpty(jsonStr)) {
                                                    Gson gson = new Gson();
                                                    childInfos =
                                                            gson.fromJson(jsonStr, new TypeToken<List<ClassHonghe.ClassifyInfoChild>>() {
                                                            }.getType());
                                                    for (int m = 0; m < childInfos.size(); m++) {
                                                        ClassifyInfo classifyInfo1 = new ClassifyInfo();
                                                        classifyInfo1.setColumnIsAdd("1");
                                                        classifyInfo1.setId(childInfos.get(m).getId());
                                                        classifyInfo1.setName(childInfos.get(m).getName());
                                                        classifyInfo1.setSortIndex(childInfos.get(m).getSortIndex());
                                                        classifyInfo1.setType(String.valueOf(childInfos.get(m).getType()));
                                                        classifyInfo1.setShowStyle(childInfos.get(m).getShowStyle());
                                                        classifyInfo1.setUrl(childInfos.get(m).getUrl());
                                                        classifyInfo1.setOperationTimeStamp(childInfos.get(m).getOperationTimeStamp());
                                                        classifyInfo1.setHomepageIndex(childInfos.get(m).getHomepageIndex());
                                                        classifyInfo1.setHomepageStyle(childInfos.get(m).getHomepageStyle());
                                                        classifyInfo1.setExistCode(childInfos.get(m).isExistCode());
                                                        classifyInfo1.setLocationType(true);
                                                        classifies.add(classifyInfo1);
                                                    }
                                                } else {
                                                    classifies.add(classifyInfo);
                                                }
                                            }
                                            // First location tab position, or 0 when there is
                                            // none; e.g. [A, B1, B2] where B1 and B2 came from B's
                                            // children gives 1.
                                            int locationIndex = 0;
                                            for (int i = 0; i < classifies.size(); i++) {
                                                if (classifies.get(i).isLocationType()) {
                                                    locationIndex = i;
                                                    break;
                                                }
                                            }
                                            // Any other flag stores nothing.
                                            if (flag == 1) {
                                                saveClassifies(classifies, 0);
                                            } else if (flag == 2) {
                                                saveClassifies(classifies, locationIndex);
                                            }
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    } catch (SQLException e) {
                                        e.printStackTrace();
                                    }
                                }
                            }

                            @Override
                            protected void onFailure(Throwable e, boolean netWorkError) throws Exception {
                            }

                        }));
    }

    /**
     * Writes each category with its list position, links it to type 4 with -1, then selects
     * tabPosition and rebuilds. classifyDao and classifyRelationDao must already be set, as
     * loadRegionClassifies does just before; a SQLException stops the loop and reaches the
     * caller's catch.
     */
    private void saveClassifies(ClassifyList classifies, int tabPosition) throws SQLException {
        for (int i = 0; i < classifies.size(); i++) {
            ClassifyInfo classifyInfo = classifies.get(i);
            classifyInfo.setPosition(i);
            classifyDao.createOrUpdate(classifyInfo);
            classifyRelationDao.create(new ClassifyRelation(classifyInfo, 4L, -1L));
        }
        currentIndex = tabPosition;
        pageIndex = tabPosition;
        // refreshTabs reads the rows just written, and splitClassifies afterwards regroups the
        // freshly loaded classifyInfos for the channel editor.
        refreshTabs(tabPosition);
        splitClassifies();
    }

    /**
     * Refreshes the weather when connectivity returns over Wi-Fi or mobile data while a weather
     * result with a high temperature is held; Wi-Fi state changes are read but lead to no action.
     */
    public class NetWorkChangReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (WifiManager.WIFI_STATE_CHANGED_ACTION.equals(action)) {
                int state = intent.getIntExtra(WifiManager.EXTRA_WIFI_STATE, 0);
                switch (state) {
                    default:
                        break;
                }
            }

            if (ConnectivityManager.CONNECTIVITY_ACTION.equals(action)) {
                NetworkInfo networkInfo = intent.getParcelableExtra(ConnectivityManager.EXTRA_NETWORK_INFO);
                boolean isConnected =
                        networkInfo != null && NetworkInfo.State.CONNECTED == networkInfo.getState() && networkInfo.isAvailable();
                // networkInfo is non-null here because isConnected already required it.
                if (isConnected && (networkInfo.getType() == ConnectivityManager.TYPE_WIFI
                        || networkInfo.getType() == ConnectivityManager.TYPE_MOBILE)
                        && weatherResult != null && weatherResult.getData().getTempHigh().length() > 0) {
                    showWeatherCity();
                }
            }
        }

    }
}
