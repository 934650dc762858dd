/*
 * Fetches the member's points from the member API on the io scheduler and publishes the bean
 * unchanged in pointBean on the main thread. This view model does not override failure handling,
 * so a failure leaves pointBean as it was.
 */
package com.raltetix.modulelogin.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import api.ApiService
import com.raltetix.request.ApiClient
import com.raltetix.request.bean.PointBean
import com.raltetix.request.net.BaseObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class MyPointViewModel : ViewModel() {
    val pointBean = MutableLiveData<PointBean>()

    /** The member's points: total, today's and one entry per way of earning them. */
    fun loadPoints() {
        ApiClient.getInstance().createService(ApiService::class.java).getPoints()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<PointBean>() {
                override fun onSuccess(data: PointBean) {
                    // Each call replaces the previous value, so calling loadPoints again refreshes
                    // the page.
                    pointBean.value = data
                }
            })
    }
}
