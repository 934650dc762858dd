/*
 * Keeps one lazily created Retrofit instance for the app, built by init from an OkHttp client with
 * logging and header interceptors and the base URL from ApiConfig. init must run before
 * createService, which dereferences retrofit with !! and throws if it is still null. The companion
 * also turns strings or maps into JSON request bodies.
 */
package com.raltetix.request

import android.content.Context
import com.raltetix.request.utils.ApiConfig
import com.raltetix.request.utils.HttpInterceptors
import com.google.gson.Gson
import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.RequestBody
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

class ApiClient private constructor() {
    private var retrofit: Retrofit? = null

    /**
     * Read only inside init and only for the connect timeout, so a change takes effect on the next
     * init; read and write timeouts stay at 30 seconds.
     */
    var timeoutSeconds: Int = 10


    companion object {
        @Volatile
        private var instance: ApiClient? = null

        fun getInstance(): ApiClient {
            // The volatile field lets the fast path skip the lock, and the second null check
            // inside synchronized stops two threads from each creating an instance.
            return instance ?: synchronized(this) {
                instance ?: ApiClient().also { instance = it }
            }
        }


        /**
         * 将字符串转换为字符串类型的 RequestBody
         */
        fun jsonBodyFromString(json: String): RequestBody {
            return RequestBody.create(
                MediaType.parse("application/json; charset=utf-8"),
                json
            )

        }

        /**
         * 将 key-value 集合转换为字符串类型的 RequestBody
         */
        fun jsonBodyFromMap(map: Map<String, Any>): RequestBody {
            // Gson writes the map as a JSON object, so mapOf("id" to 3) gives {"id":3}.
            val json = Gson().toJson(map)
            return RequestBody.create(
                MediaType.parse("application/json; charset=utf-8"),
                json
            )
        }
    }

    fun init(context: Context) {
        val client = OkHttpClient.Builder()
            .connectTimeout(timeoutSeconds.toLong(), TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(30, TimeUnit.SECONDS)
            .addNetworkInterceptor(HttpInterceptors.createLoggingInterceptor())
            .addInterceptor(HttpInterceptors.createHeaderInterceptor(context))
            .build()


        // Each init builds a new Retrofit; services created earlier stay bound to the previous
        // instance and client.
        retrofit = Retrofit.Builder()
            .baseUrl(ApiConfig.instance.baseUrl)
            .addConverterFactory(GsonConverterFactory.create())  // JSON 转换器
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())  // RxJava2 适配器
            .client(client)  // OkHttp客户端
            .build()

    }

    /**
     * 获取API服务实例（Java可直接调用）
     */
    fun <T> createService(clazz: Class<T>): T {
        return retrofit!!.create(clazz)
    }


}
