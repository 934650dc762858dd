/*
 * Fetches the invitation info from the member API on the io scheduler and, on the main thread,
 * publishes the whole bean in inviteInfo and its title on its own in title.
 */
package com.raltetix.modulelogin.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import api.ApiService
import com.raltetix.request.ApiClient
import com.raltetix.request.bean.InviteBean
import com.raltetix.request.net.BaseObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class InviteViewModel : ViewModel() {
    val title = MutableLiveData<String>()

    val inviteInfo = MutableLiveData<InviteBean>()

    /** The invitation's title and the members the signed-in member has invited. */
    fun loadInviteInfo() {
        ApiClient.getInstance().createService(ApiService::class.java).getInviteInfo()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<InviteBean>() {
                override fun onSuccess(data: InviteBean) {
                    // The title is set before the whole bean, so observers of inviteInfo already
                    // find title current.
                    title.value = data.title
                    inviteInfo.value = data
                }
            })
    }
}
