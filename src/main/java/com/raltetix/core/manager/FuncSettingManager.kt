package com.raltetix.core.manager

import com.alibaba.android.arouter.launcher.ARouter
import com.raltetix.core.bean.FuncSetting

/**
 * Opens a function setting in its own screen, under the given title.
 */
object FuncSettingManager {

    fun handleSetting(setting: FuncSetting, title: String?) {
        // Extra names and types must match the params the "/home/CommonFragmentActivity" route
        // declares.
        ARouter.getInstance().build("/home/CommonFragmentActivity")
            .withSerializable("KEY_INTENT_FUNC_SETTING", setting)
            .withString("INTENT_PAGE_TITLE", title)
            .navigation()
    }
}
