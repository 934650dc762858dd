package com.raltetix.core.utils

import android.content.Context
import com.google.gson.Gson
import com.raltetix.core.app.BaseApplication
import com.raltetix.core.bean.ConfigBean
import com.raltetix.core.bean.CustomHomeStyle
import com.raltetix.core.bean.Tabbar
import com.raltetix.core.bean.TenementConfig

/**
 * The app config, cached in the preferences for the next start, and the tenant's settings.
 */
object AppUserState {
    private const val PREFS = "app_user_state"
    private const val KEY_CONFIG = "config"

    /**
     * Reads and parses the preferences on every access; it is null when nothing has been saved.
     */
    val config: ConfigBean?
        get() = prefs().getString(KEY_CONFIG, null)?.let { Gson().fromJson(it, ConfigBean::class.java) }

    /**
     * apply writes to disk in the background, but the next read of config already sees the new
     * value.
     */
    fun saveConfig(bean: ConfigBean) {
        prefs().edit().putString(KEY_CONFIG, Gson().toJson(bean)).apply()
    }

    fun hasConfig(): Boolean = config != null

    fun getTabbar(): Tabbar? = config?.tabbar

    fun getCustomHomeStyle(): CustomHomeStyle? = config?.customHomeStyle

    /** The tenant's settings (loaded at each start), among them the third-party sign-in options it enables. */
    var tenementConfig: TenementConfig? = null

    /**
     * False while no tenant config is loaded, and likewise for QQ and Weibo below.
     */
    fun isWechatLoginEnabled(): Boolean = tenementConfig?.isEnabledWechatLogin == true

    fun isQQLoginEnabled(): Boolean = tenementConfig?.isEnabledQQLogin == true

    fun isWeiBoLoginEnabled(): Boolean = tenementConfig?.isEnabledWeiBoLogin == true

    private fun prefs() = BaseApplication.instance.getSharedPreferences(PREFS, Context.MODE_PRIVATE)
}
