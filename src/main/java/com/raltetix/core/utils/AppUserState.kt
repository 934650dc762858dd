package com.raltetix.core.utils

import android.content.Context
import com.google.gson.Gson
import com.raltetix.core.app.BaseApplication
import com.raltetix.core.bean.ConfigBean
import com.raltetix.core.bean.CustomHomeStyle
import com.raltetix.core.bean.Tabbar

/**
 * The app config, kept in memory and cached in the preferences for the next start.
 */
object AppUserState {
    private const val PREFS = "app_user_state"
    private const val KEY_CONFIG = "config"

    var config: ConfigBean? = null
        get() {
            if (field == null) {
                field = prefs().getString(KEY_CONFIG, null)?.let { Gson().fromJson(it, ConfigBean::class.java) }
            }
            return field
        }
        private set

    fun saveConfig(bean: ConfigBean) {
        config = bean
        prefs().edit().putString(KEY_CONFIG, Gson().toJson(bean)).apply()
    }

    fun hasConfig(): Boolean = config != null

    fun getTabbar(): Tabbar? = config?.tabbar

    fun getCustomHomeStyle(): CustomHomeStyle? = config?.customHomeStyle

    private fun prefs() = BaseApplication.instance.getSharedPreferences(PREFS, Context.MODE_PRIVATE)
}
