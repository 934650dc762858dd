/*
 * On start the app publishes itself as instance, which AppUserState needs for its preferences, and
 * then sets up ARouter and the API client. Reading instance before onCreate throws.
 */
package com.raltetix.core.app

import android.app.Application
import com.alibaba.android.arouter.launcher.ARouter
import com.raltetix.request.ApiClient

open class BaseApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        instance = this
        ARouter.init(this)
        ApiClient.getInstance().init(this)
    }

    companion object {
        lateinit var instance: BaseApplication
    }
}
