/*
 * Runs the home screen: a bottom navigation bar over pages built from the app's tab configuration,
 * plus routing of push payloads and deep links from the launch intent. The config comes from
 * AppUserState when cached, or otherwise from the view model. Its observer saves the config,
 * styles the bar and builds the tabs on a first start, while initMain builds them directly when a
 * config already exists, so the tabs are built once on either path. Building the tabs also starts
 * the update check and the payload and link handling. Back presses go to the video player first,
 * then need a second press within two seconds to exit.
 */
package com.raltetix.modulehome.activity

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.os.Bundle
import android.view.KeyEvent
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.raltetix.core.base.BaseMVVMActivity
import com.raltetix.core.bean.PushDataBean
import com.raltetix.core.commonutils.CommonUtils
import com.raltetix.core.commonutils.LogUtils
import com.raltetix.core.manager.ActivityManager
import com.raltetix.core.manager.NewsNavigator
import com.raltetix.core.utils.AppUserState
import com.raltetix.core.widget.videoplayer.QCVideoPlayer
import com.raltetix.modulehome.BR
import com.raltetix.modulehome.R
import com.raltetix.modulehome.adapter.MainPagerAdapter
import com.raltetix.modulehome.helper.ProtocolFragmentHelper
import com.raltetix.modulehome.update.UpdateHelper
import com.raltetix.modulehome.viewmodel.MainViewModel
import com.raltetix.modulehome.widget.BottomNavigationWidget
import com.raltetix.request.bean.AppNavigatorsItem
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import com.igexin.sdk.PushManager
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.utils.DeviceConfigInternal
import java.math.BigInteger
import java.nio.charset.StandardCharsets
import java.security.MessageDigest
import java.util.UUID

/**
 * 主页
 */
@Route(path = "/home/MainActivity")
class MainActivity : BaseMVVMActivity<MainViewModel>() {

    /**
     * Filled from the route extra NavigatorsItem by the inject call in onCreate. A non-zero
     * articleId in it opens that article once the tabs are built.
     */
    @JvmField
    @Autowired(name = "NavigatorsItem")
    var navigatorsItem: AppNavigatorsItem? = null

    /**
     * Time of the last back press that only showed the warning, in milliseconds. Starting at 0
     * means the first press always just warns.
     */
    private var lastBackPressedTime: Long = 0

    /**
     * Stores the selected tab index in bottomItemPos, which onRequestPermissionsResult uses to
     * find the visible page.
     */
    val bottomNavListener =object: BottomNavigationWidget.OnTabSelectedListener{
        override fun onTabSelected(position: Int, previousPosition: Int) {
            viewModel.bottomItemPos.value = position
        }
    }

    override fun layoutRes(): Int {
        return R.layout.activity_main
    }

    override fun viewModelClass(): Class<MainViewModel> {
        return MainViewModel::class.java
    }

    override fun bindingVariables(): Map<Int, Any> {
        return mutableMapOf<Int, Any>().apply {
            put(BR.adapter, MainPagerAdapter(supportFragmentManager))
            put(BR.globalVM,globalViewModel)
            put(BR.pagerListener, bottomNavListener)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forwards results so the share SDK receives the outcome of screens it launched from this
        // activity.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .init()
        ARouter.getInstance().inject(this)
        viewModel.config.observe(this) { bean ->
            // on a first start the tabs wait for the loaded config
            val firstConfig = !AppUserState.hasConfig()
            AppUserState.saveConfig(bean)
            // themeColor must be a color string that Color.parseColor accepts, such as #RRGGBB, or
            // this line throws.
            findViewById<BottomNavigationWidget>(R.id.bottom_navigation).selectedColor = Color.parseColor(bean.themeColor)
            findViewById<BottomNavigationWidget>(R.id.bottom_navigation).tabbar = bean.tabbar
            if (firstConfig) setupTabs()
        }
        // With a cached config, the observer fires only after the activity starts, and by then
        // hasConfig() is true, so it does not build the tabs again after initMain.
        if (AppUserState.hasConfig()) {
            viewModel.config.value = AppUserState.config
        } else {
            viewModel.loadConfig()
        }
        initMain()
    }

    private fun initMain() {
        viewModel.refreshMainData()
        if (AppUserState.hasConfig()) setupTabs()
        LogUtils.info("isOpen=" + PushManager.getInstance().areNotificationsEnabled(this))
    }

    private fun setupTabs() {
        val fragments = mutableListOf<Fragment>()
        // Items are used only for side effects here: items of a type other than 1, 2 or 3 add no
        // page, and a missing tabbar gives an empty list.
        AppUserState.getTabbar()?.items?.map {
            when (it.type) {
                // Each type builds its page from the item's value and title by a different helper
                // method.
                1 -> {
                    fragments.add(
                        ProtocolFragmentHelper.createColumnFragment(
                            null,
                            it.value,
                            true,
                            it.title,
                            false
                        )
                    )
                }
                2 -> {
                    val fragment = ProtocolFragmentHelper.createFragmentFromUri(
                        it.value,
                        null,
                        true,
                        it.title,
                        false
                    )
                    // The page id and title always overwrite whatever the helper put in the
                    // arguments, unlike CommonFragmentActivity, which only fills missing keys.
                    if (fragment.arguments == null) {
                        val bundle = Bundle()
                        bundle.putInt("INTENT_PAGE_ID", it.id)
                        bundle.putString("INTENT_PAGE_TITLE", it.title)
                        fragment.arguments = bundle
                    } else {
                        val bundle: Bundle = fragment.arguments!!
                        bundle.putInt("INTENT_PAGE_ID", it.id)
                        bundle.putString("INTENT_PAGE_TITLE", it.title)
                        fragment.arguments = bundle
                    }
                    fragments.add(fragment)
                }
                // Type 3 wraps the item's value in a web page fragment.
                3 -> {
                    fragments.add(
                        ProtocolFragmentHelper.createWebFragment(
                            it.value,
                            true,
                            it.title,
                            false
                        )
                    )
                }
            }
        }
        // The update check and the payload and deep-link handling run only after the tab list is
        // published, so on a first start they wait for the loaded config.
        viewModel.fragments.value = fragments
        UpdateHelper.instance.checkUpdate(this)
        handlePayload()
        handleDeepLink()
    }

    private fun handlePayload() {
        navigatorsItem?.let {
            // An articleId of 0 means there is no article to open.
            if (it.articleId != 0) {
                NewsNavigator.openArticle(it.type, it.articleId, it.subjectArticleDetail.isContainClassify)
            }

        }
        val payload = intent.getStringExtra("payload")
        LogUtils.infoWithTag(tag, "payload=$payload")
        // Any non-empty payload is parsed as JSON into PushDataBean and triggers feedback, but
        // only type 2 opens an article.
        if (payload != null && payload.isNotEmpty()) {
            val bean = Gson().fromJson(payload, PushDataBean::class.java)
            if (bean.type == 2) {
                NewsNavigator.openArticle(bean.articleType, bean.id, bean.isContainClassify)
            }
            sendPushFeedback()
        }
    }

    private fun handleDeepLink() {
        val data = intent.data
        // The query parameter type "16" selects the ZhuantiNewsActivity route, and any other link
        // falls through to the article_id check.
        val isZhuanti = data?.getQueryParameter("type") == "16"
        if (isZhuanti) {
            // isZhuanti can only be true when data is non-null, so this assertion holds.
            val id = data!!.getQueryParameter("id")
            val isContainClassify = data.getBooleanQueryParameter("isContainClassify", false)
            if (id != null && id.isNotEmpty()) {
                // A non-numeric id, such as "12a", makes parseInt throw; the error is logged and
                // no navigation happens.
                try {
                    ARouter.getInstance().build("/home/ZhuantiNewsActivity")
                        .withInt("INTENT_KEY_ZHUANTI_ID", Integer.parseInt(id))
                        .withBoolean("isContainClassify", isContainClassify)
                        .navigation()
                } catch (e: Exception) {
                    LogUtils.info(e.message)
                }
            }
        } else {
            // Links without article_id, and intents without data, open nothing.
            val articleId = data?.getQueryParameter("article_id")
            if (articleId != null && articleId.isNotEmpty()) {
                try {
                    ARouter.getInstance().build("/home/NewsDetailActivity")
                        .withInt("INTENT_KEY_ARTICLE_ID", Integer.parseInt(articleId))
                        .navigation()
                } catch (e: Exception) {
                    LogUtils.info(e.message)
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        QCVideoPlayer.releaseAllVideos()
    }

    /**
     * Reports a push click back to the push SDK. The sign is the MD5, as unsigned hex, of taskId,
     * client id and a fresh dash-free UUID joined together. Feedback is sent only when the intent
     * carries gtaction, and any exception, such as a non-numeric gtaction, ends the method without
     * sending.
     */
    private fun sendPushFeedback() {
        try {
            val taskId = intent.getStringExtra("gttask")
            val actionId = intent.getStringExtra("gtaction")
            val clientId = PushManager.getInstance().getClientid(DeviceConfigInternal.context)
            val messageId = UUID.randomUUID().toString().replace("-", "")
            val sign = StringBuilder().append(taskId)
                .append(clientId)
                .append(messageId)
                .toString()
            val messageDigest = MessageDigest.getInstance("MD5")
            val bytes = messageDigest.digest(sign.toByteArray(StandardCharsets.UTF_8))
            val signMd5 = BigInteger(1, bytes).toString(16)
            if (actionId != null) {
                PushManager.getInstance()
                    .sendFeedbackMessage(DeviceConfigInternal.context, taskId, signMd5, actionId.toInt())
            }
        } catch (e: Exception) {

        }
    }

    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        // Called for every key event, not only back; if the video player handles it, the event is
        // consumed and the exit logic is skipped.
        if (QCVideoPlayer.backPress()) {
            return true
        }
        return if (event.keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_DOWN) {
            // For example, a first press at t=10000 warns and records the time; a second press at
            // 11500 (1500 ms later) exits, while a press at 12500 would warn again.
            if (System.currentTimeMillis() - lastBackPressedTime > 2000) {
                CommonUtils.showToast(this, "再按一次退出程序")
                lastBackPressedTime = System.currentTimeMillis()
            } else {
                // Finishes the tracked activities, then ends the process with status 0.
                ActivityManager.getInstance().finishAll()
                System.exit(0)
            }
            true
        } else {
            super.dispatchKeyEvent(event)
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Needs bottomItemPos to hold a value; the page at that index in the tab list receives the
        // permission result as well.
        viewModel.fragments.value?.get(viewModel.bottomItemPos.value!!)?.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // For request code 862, the camera permission is requested again through CommonUtils if it
        // is still not granted.
        if (requestCode == 862) {
            val opsPermission = ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA)
            if (opsPermission != PackageManager.PERMISSION_GRANTED) {
                CommonUtils.requestPermission(this, Manifest.permission.CAMERA)
            }
        }
    }

}
