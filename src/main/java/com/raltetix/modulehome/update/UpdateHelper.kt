/*
 * Checks for a newer Android release. checkUpdate asks getAppVersion for platform 1, then compares
 * the returned version code with this build's on the main thread. If the server's code is higher,
 * a dialog shows the version name and notes. Its download button opens the returned address with
 * ACTION_VIEW.
 */
package com.raltetix.modulehome.update

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.appcompat.app.AlertDialog
import api.ApiService
import com.raltetix.modulehome.R
import com.raltetix.news.qfxw.BuildConfig
import com.raltetix.request.ApiClient
import com.raltetix.request.bean.ApkInfoBean
import com.raltetix.request.net.BaseObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Asks the server for the newest Android version and offers its download when it is newer than this one.
 */
class UpdateHelper private constructor() {

    fun checkUpdate(activity: Activity) {
        ApiClient.getInstance()
            .createService(ApiService::class.java)
            .getAppVersion(ANDROID)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<ApkInfoBean>() {
                override fun onSuccess(data: ApkInfoBean) {
                    // An equal or lower code shows nothing; for example, a server code of 12
                    // against a build code of 12 gives no dialog. The dialog is also skipped when
                    // the activity is finishing.
                    if (data.versionCode > BuildConfig.VERSION_CODE && !activity.isFinishing) {
                        AlertDialog.Builder(activity)
                            .setTitle(activity.getString(R.string.update_title, data.versionName))
                            .setMessage(data.content)
                            .setPositiveButton(R.string.update_download) { _, _ ->
                                activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(data.url)))
                            }
                            .setNegativeButton(R.string.update_later, null)
                            .show()
                    }
                }
            })
    }

    companion object {
        private const val ANDROID = 1
        /**
         * This is the single shared instance; the private constructor prevents any other.
         */
        val instance = UpdateHelper()
    }
}
