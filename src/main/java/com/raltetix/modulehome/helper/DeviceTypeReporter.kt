/*
 * Sends one article statistics record to the server. It builds a JSON body from the caller's type
 * code and this device's identity, then posts it under the given article id. The request runs on
 * an IO thread and is observed on the main thread, and the success callback ignores the response,
 * so the caller gets nothing back.
 */
package com.raltetix.modulehome.helper

import api.ApiService
import com.raltetix.core.app.BaseApplication
import com.raltetix.core.commonutils.DeviceUtils
import com.raltetix.request.ApiClient
import com.raltetix.request.net.BaseObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.json.JSONObject
import retrofit2.Response

/*
*功能描述：设备类型标识
*/
object DeviceTypeReporter {

    /**
     * Codes a caller passes as `type` to reportType; the number is put into the JSON body
     * unchanged.
     */
    const val TYPE_ONE = 1
    const val TYPE_TWO = 2
    const val TYPE_THREE = 3
    const val TYPE_FOUR = 4
    const val TYPE_FIVE = 5


    //文章上报设备信息结构
    fun reportType(articleId: Int, type: Int) {
        val postJson = JSONObject()
        postJson.put("type", type)
        postJson.put("deviceIdentity", DeviceUtils.getDeviceIdentity(BaseApplication.instance))
        ApiClient.getInstance()
                .createService(ApiService::class.java)
                .postArticleStatistics(articleId,
                        ApiClient.jsonBodyFromString(postJson.toString()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseObserver<Response<Void?>?>() {

                    override fun onSuccess(voidResponse: Response<Void?>?) {
                    }
                })

    }

}
