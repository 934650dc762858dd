package com.raltetix.core.app

import com.alibaba.android.arouter.launcher.ARouter
import com.raltetix.news.fyrb.AheadNews2Application
import java.io.File

/**
 * The app as a device starts it. On a device ARouter finds its route classes by scanning the app's dex
 * files, which Robolectric does not have: this plays that part of the host, listing the route classes on
 * the classpath where ARouter keeps the scan's result, before the app starts. A device also starts each
 * run in a new process, while here every test's app follows the last one in the same JVM: ARouter is told
 * it has not been started, so that it starts with this app.
 */
class RoutedApplication : AheadNews2Application() {

    override fun onCreate() {
        // Lists every class file in the routes package, so Foo.class becomes
        // com.alibaba.android.arouter.routes.Foo. File needs a file: URI, so the classes must sit
        // in a directory, not in a jar.
        val routes = File(javaClass.classLoader!!.getResource(ROUTES.replace('.', '/'))!!.toURI())
            .list()!!.map { "$ROUTES.${it.removeSuffix(".class")}" }.toSet()
        val info = packageManager.getPackageInfo(packageName, 0)
        // The set is stored with the app's version, which ARouter compares before it uses the set.
        // commit finishes before super.onCreate starts ARouter.
        getSharedPreferences("SP_AROUTER_CACHE", MODE_PRIVATE).edit()
            .putStringSet("ROUTER_MAP", routes)
            .putString("LAST_VERSION_NAME", info.versionName)
            .putInt("LAST_VERSION_CODE", info.versionCode)
            .commit()
        ARouter::class.java.getDeclaredField("hasInit").apply { isAccessible = true }.setBoolean(null, false)
        super.onCreate()
    }

    private companion object {
        const val ROUTES = "com.alibaba.android.arouter.routes"
    }
}
