/*
 * Signs the member in and keeps the token the server returns. There are two ways in: the account
 * and password from the form, or a third-party platform's answer. Both build a JSON body and go
 * through signIn, which sets loggingIn to true, runs the call on the io scheduler and, on the main
 * thread, sets it back to false on either outcome. A success stores the token in TokenManager
 * before the caller's callback runs; a failure publishes a readable reason in refusal.
 * UserSettingViewModel also uses memberApi and Throwable.refusal.
 */
package com.raltetix.modulelogin.viewmodel

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import api.ApiService
import com.raltetix.core.bean.TokenBean
import com.raltetix.core.manager.TokenManager
import com.raltetix.request.ApiClient
import com.raltetix.request.net.BaseObserver
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.json.JSONObject
import retrofit2.HttpException

class LoginViewModel : ViewModel() {
    val account = ObservableField<String>()

    val password = ObservableField<String>()

    val loggingIn = MutableLiveData<Boolean>()

    val passwordVisible = MutableLiveData<Boolean>()

    /** The server's or the platform's refusal, to be shown. */
    val refusal = MutableLiveData<String>()

    /** Signs in with the account and password; the token is kept and [onSignedIn] runs. */
    fun login(onSignedIn: () -> Unit) {
        // An empty field is sent as an empty string, not left out of the body.
        val body = mapOf("account" to (account.get() ?: ""), "password" to (password.get() ?: ""))
        signIn(memberApi().login(ApiClient.jsonBodyFromMap(body)), onSignedIn)
    }

    /** Signs in with a platform's answer, as [login] does. */
    fun loginThirdparty(platform: String, data: Map<String, String>, onSignedIn: () -> Unit) {
        // The platform name is added under the key platform, and it replaces any entry with that
        // key already in data.
        signIn(memberApi().loginThirdparty(ApiClient.jsonBodyFromMap(data + ("platform" to platform))), onSignedIn)
    }

    private fun signIn(call: Observable<TokenBean>, onSignedIn: () -> Unit) {
        loggingIn.value = true
        call.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<TokenBean>() {
                override fun onSuccess(data: TokenBean) {
                    // The token is stored before onSignedIn runs, so the next screen can already
                    // use it.
                    TokenManager.token = data
                    loggingIn.value = false
                    onSignedIn()
                }

                override fun onFailure(error: Throwable, networkError: Boolean) {
                    loggingIn.value = false
                    refusal.value = error.refusal()
                }
            })
    }
}

internal fun memberApi(): ApiService = ApiClient.getInstance().createService(ApiService::class.java)

/** The server's message for a refused request ({"message": ...}), else the error's own. */
internal fun Throwable.refusal(): String {
    // Only an HttpException has a response to read. Any other error, or a response with no error
    // body, gives null here.
    val body = (this as? HttpException)?.response()?.errorBody()?.string()
    // For example, a body {"message":"wrong password"} yields that text. A body that is not JSON
    // or has no message falls back to the error's own message, and to its toString when that is
    // null as well.
    return body?.let { runCatching { JSONObject(it).getString("message") }.getOrNull() } ?: message ?: toString()
}
