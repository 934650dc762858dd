package com.raltetix.modulelogin.viewmodel

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.CountDownTimer
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import api.ApiService
import com.raltetix.core.manager.TokenManager
import com.raltetix.request.ApiClient
import com.raltetix.request.net.BaseObserver
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import retrofit2.HttpException
import retrofit2.Response
import java.util.UUID

/**
 * A third-party account's data: phone, the image captcha's answer, the SMS code, password and its
 * confirmation. The captcha image shows in [captchaImage], the seconds before another code can be
 * asked for in [secondsLeft].
 */
class ThirdDataViewModel : ViewModel() {
    val phone = ObservableField<String>()

    val captchaAnswer = ObservableField<String>()

    val smsCode = ObservableField<String>()

    val password = ObservableField<String>()

    val confirmPassword = ObservableField<String>()

    val checked = MutableLiveData<Boolean>()

    val secondsLeft = MutableLiveData<Int>()

    val captchaImage = MutableLiveData<Bitmap>()

    /** The key the shown captcha image was asked for under. */
    var captchaKey = ""
        private set

    private var countdown: CountDownTimer? = null

    private val api get() = ApiClient.getInstance().createService(ApiService::class.java)

    /** Asks for a new captcha image and shows it. */
    fun loadCaptcha() {
        // The key changes before the new image arrives, so sendSms sends the newest key even while
        // the older image still shows.
        captchaKey = UUID.randomUUID().toString()
        val call = api.getCaptcha(captchaKey)
        // execute() blocks, and running it inside fromCallable keeps it on the io thread. A
        // missing body, or an image that cannot be decoded, fails the stream instead of emitting.
        Observable.fromCallable { BitmapFactory.decodeStream(call.execute().body()!!.byteStream()) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<Bitmap>() {
                override fun onSuccess(data: Bitmap) {
                    captchaImage.value = data
                }
            })
    }

    fun toggleChecked() {
        // Null counts as false, so the first toggle sets it to true.
        checked.value = checked.value != true
    }

    /** Sends an SMS code to the phone and counts down until another may be asked for. */
    fun sendSms(onRefused: (Throwable) -> Unit) {
        // secondsLeft is non-null only while a countdown runs, so sends are ignored until onFinish
        // clears it.
        if (secondsLeft.value != null) return
        val body = mapOf("phone" to text(phone), "captcha" to text(captchaAnswer), "captchaKey" to captchaKey)
        api.sendSms(ApiClient.jsonBodyFromMap(body))
            .map { accepted(it!!) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<Response<Void?>>() {
                override fun onSuccess(data: Response<Void?>) {
                    startCountdown()
                }

                override fun onFailure(error: Throwable, networkError: Boolean) = onRefused(error)
            })
    }

    /**
     * Registers the third-party account with the five fields and keeps the token it is given; a
     * signed-in member binds it to their account instead.
     */
    fun submit(onDone: () -> Unit, onRefused: (Throwable) -> Unit) {
        val body = ApiClient.jsonBodyFromMap(
            mapOf(
                "phone" to text(phone), "captcha" to text(captchaAnswer), "code" to text(smsCode),
                "password" to text(password), "confirmPassword" to text(confirmPassword)
            )
        )
        // The presence of a token at submit time decides between binding and registering.
        val request = if (TokenManager.token != null) {
            api.bindThirdparty(body).map<Any> { accepted(it!!) }
        } else {
            // The token is stored inside the stream, before onDone runs.
            api.registerThirdparty(body).map<Any> { it.also { token -> TokenManager.token = token } }
        }
        request.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<Any>() {
                override fun onSuccess(data: Any) = onDone()

                override fun onFailure(error: Throwable, networkError: Boolean) = onRefused(error)
            })
    }

    private fun startCountdown() {
        countdown = object : CountDownTimer(COUNTDOWN_MILLIS, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // This rounds up. For example, 59_400 ms shows 60 and 58_990 ms shows 59, so 0
                // never shows while the countdown runs.
                secondsLeft.value = ((millisUntilFinished + 999) / 1000).toInt()
            }

            override fun onFinish() {
                // Null, not 0, marks the end, and that is what lets sendSms run again.
                secondsLeft.value = null
            }
        }.start()
    }

    /**
     * A null field is sent as an empty string.
     */
    private fun text(field: ObservableField<String>) = field.get().orEmpty()

    /** A refused answer (not 2xx) fails the request like the endpoints that return a body. */
    private fun <T> accepted(response: Response<T>): Response<T> =
        if (response.isSuccessful) response else throw HttpException(response)

    override fun onCleared() {
        // Cancelling stops ticks from writing to secondsLeft after the model is cleared.
        countdown?.cancel()
    }

    private companion object {
        const val COUNTDOWN_MILLIS = 60_000L
    }
}
