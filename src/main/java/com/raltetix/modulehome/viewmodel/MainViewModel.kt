/*
 * Holds the main screen's state for its binding: the app config, the tab pages and the selected
 * bottom position. loadConfig and refreshMainData each send one request for Constants.tenement_id
 * on the IO scheduler and apply the reply on the main thread. loadConfig writes into config, and
 * refreshMainData writes into AppUserState.
 */
package com.raltetix.modulehome.viewmodel

import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import api.ApiService
import com.raltetix.core.bean.ConfigBean
import com.raltetix.core.bean.TenementConfig
import com.raltetix.core.utils.AppUserState
import com.raltetix.core.utils.Constants
import com.raltetix.request.ApiClient
import com.raltetix.request.net.BaseObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * The main screen: the app config, one page per bottom tab and the selected tab.
 */
class MainViewModel : ViewModel() {
    val config = MutableLiveData<ConfigBean>()
    val fragments = MutableLiveData<List<Fragment>>()
    /**
     * The position starts at tab 0, so the binding can select a page as soon as the fragments
     * arrive.
     */
    val bottomItemPos = MutableLiveData(0)

    /**
     * Because this is a getter, each use asks ApiClient for the service again.
     */
    private val api get() = ApiClient.getInstance().createService(ApiService::class.java)

    fun loadConfig() {
        api.getAppConfig(Constants.tenement_id)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<ConfigBean>() {
                override fun onSuccess(data: ConfigBean) {
                    config.value = data
                }
            })
    }

    /**
     * Loads the tenant's settings (which login options and page parts it shows) for this start.
     */
    fun refreshMainData() {
        api.getTenementConfig(Constants.tenement_id)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<TenementConfig>() {
                override fun onSuccess(data: TenementConfig) {
                    // The settings go into shared app state, not LiveData, so nothing here
                    // observes the change.
                    AppUserState.tenementConfig = data
                }
            })
    }
}
