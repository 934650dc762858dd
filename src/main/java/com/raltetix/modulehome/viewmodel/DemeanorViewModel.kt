package com.raltetix.modulehome.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import api.ApiService
import com.raltetix.request.ApiClient
import com.raltetix.request.bean.DemeanorListBean
import com.raltetix.request.net.BaseObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * A leader's detail screen: the leader (loaded with getLeaderDetail) and the page shown under the
 * head, 0 related news or 1 resume.
 */
class DemeanorViewModel : ViewModel() {
    /**
     * The binding selects the resume tab for any non-zero value and neither tab while unset.
     */
    val pageType = MutableLiveData<Int>()
    val demeanor = MutableLiveData<DemeanorListBean>()

    /** The leader this screen shows. */
    var demeanorId = 0
        private set

    /**
     * Only records the id; nothing loads until refresh.
     */
    fun setup(id: Int) {
        demeanorId = id
    }

    /**
     * Loads the id it is given; demeanorId is neither read nor changed.
     */
    fun refresh(id: Int) {
        ApiClient.getInstance().createService(ApiService::class.java)
            .getLeaderDetail(id)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<DemeanorListBean>() {
                override fun onSuccess(data: DemeanorListBean) {
                    demeanor.value = data
                }
            })
    }
}
