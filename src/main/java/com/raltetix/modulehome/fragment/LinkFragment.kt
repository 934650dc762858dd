/*
 * Shows a plug-in's web page. After the title bar and any INTENT_PAGE_URL are handled, it asks
 * getPluginUrl for the address of the plug-in named by INTENT_PAGE_ID and opens it with showPage.
 */
package com.raltetix.modulehome.fragment

import android.os.Bundle
import android.view.View
import api.ApiService
import com.raltetix.request.ApiClient
import com.raltetix.request.bean.WebUrlBean
import com.raltetix.request.net.BaseObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * A plug-in page: loads the address of plug-in INTENT_PAGE_ID (getPluginUrl) and shows it.
 */
class LinkFragment : WebFragment() {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The id is read as a string. Without it, no request is made.
        val id = arguments?.getString("INTENT_PAGE_ID") ?: return
        ApiClient.getInstance()
                .createService(ApiService::class.java)
                .getPluginUrl(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseObserver<WebUrlBean>() {
                    override fun onSuccess(data: WebUrlBean) {
                        // The reply can arrive after the view is gone, and showPage needs the
                        // view, so it is skipped then.
                        if (getView() != null) showPage(data.url)
                    }
                })
    }
}
