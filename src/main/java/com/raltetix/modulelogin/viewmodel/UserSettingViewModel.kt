/*
 * Loads and changes the signed-in member's settings and signs them out. All three go through
 * request, which runs a member API call on the io scheduler and handles the answer on the main
 * thread. A successful change is followed by a fresh loadUserInfo, so userInfo then shows the
 * server's state, and any refusal lands in refusal. The get…Str helpers turn binding flags, the
 * gender code and the phone into the app's strings.
 */
package com.raltetix.modulelogin.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.raltetix.core.app.BaseApplication
import com.raltetix.core.bean.UserInfoBean
import com.raltetix.core.manager.TokenManager
import com.raltetix.modulelogin.R
import com.raltetix.request.ApiClient
import com.raltetix.request.net.BaseObserver
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import retrofit2.Response

class UserSettingViewModel : ViewModel() {
    val userInfo = MutableLiveData<UserInfoBean>()

    /** The server's refusal of a change, to be shown. */
    val refusal = MutableLiveData<String>()

    fun loadUserInfo() {
        request(memberApi().getUserInfo()) { userInfo.value = it }
    }

    /** Sends the changed member fields (headImage, gender, nickName) and reloads the member. */
    fun updateMember(fields: Map<String, Any>) {
        request(memberApi().updateMember(ApiClient.jsonBodyFromMap(fields))) { loadUserInfo() }
    }

    /** Signs out on the server, then forgets the token and runs [onLoggedOut]. */
    fun logout(onLoggedOut: () -> Unit) {
        request(memberApi().logout()) {
            // The token is forgotten only after the server accepts the sign-out, so a refused
            // sign-out keeps the member signed in.
            TokenManager.token = null
            onLoggedOut()
        }
    }

    private fun <T> request(call: Observable<T>, then: (T) -> Unit) {
        call.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<T>() {
                override fun onSuccess(data: T) {
                    // A Retrofit call declared as returning Response succeeds even on a 4xx or 5xx
                    // answer. Such an answer is therefore turned into an HttpException and sent
                    // down the failure path, where refusal reads the server's message.
                    if (data is Response<*> && !data.isSuccessful) onFailure(retrofit2.HttpException(data), false)
                    else then(data)
                }

                override fun onFailure(error: Throwable, networkError: Boolean) {
                    refusal.value = error.refusal()
                }
            })
    }

    fun getQQStr(bound: Boolean): String = boundStr(bound)

    fun getWBStr(bound: Boolean): String = boundStr(bound)

    fun getWCStr(bound: Boolean): String = boundStr(bound)

    /**
     * For example, 1 gives the male string, 2 the female one, and 0 or any other code the unset
     * one.
     */
    fun getGenderStr(gender: Int): String = string(
        when (gender) {
            1 -> R.string.login_gender_male
            2 -> R.string.login_gender_female
            else -> R.string.login_gender_unset
        }
    )

    /**
     * Shows the unbound string when no member is loaded or the member has no phone.
     */
    fun getPhoneStr(): String = userInfo.value?.phone ?: boundStr(false)

    private fun boundStr(bound: Boolean) = string(if (bound) R.string.login_bound else R.string.login_unbound)

    private fun string(id: Int) = BaseApplication.instance.getString(id)
}
