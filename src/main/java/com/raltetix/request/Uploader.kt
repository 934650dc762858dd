/*
 * Uploads a file by first fetching an upload config for a type from the API, then choosing a path.
 * resourceType 1 sends images and videos as multipart posts to the app server; other types put the
 * file into Qiniu storage with the config's key and token. Results reach the UploadCallback stored
 * by upload as a success flag and a path, either the server's returned path or resourceDomain
 * joined with the key. The callback and resultUrl are instance fields, so a second upload on the
 * same Uploader replaces those of an earlier one still running.
 */
package com.raltetix.request

import api.ApiService
import com.raltetix.core.commonutils.LogUtils
import com.raltetix.core.utils.FileTypeUtils
import com.raltetix.request.bean.UploadBean
import com.raltetix.request.bean.UploadConfig
import com.raltetix.request.net.BaseObserver
import com.qiniu.android.storage.Configuration
import com.qiniu.android.storage.UpCancellationSignal
import com.qiniu.android.storage.UpCompletionHandler
import com.qiniu.android.storage.UploadManager
import com.qiniu.android.storage.UploadOptions
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import okhttp3.MultipartBody
import okhttp3.RequestBody
import java.io.File

class Uploader() {

    /**
     * onResult receives the server's path, the Qiniu URL, or an empty string when a server or
     * config request fails.
     */
    interface UploadCallback {
        fun onProgress(percent: Double)
        fun onResult(success: Boolean, path: String)
    }

    private var callback: UploadCallback? = null
    private var uploading = false
    /**
     * Set just before putFile so completionHandler can report it; it is reported even when the put
     * fails.
     */
    private var resultUrl: String = ""


    /**
     * Requests run on the io scheduler and are observed on the main thread, so the observer, and
     * any callback it calls, runs on the main thread.
     */
    private fun fetchUploadConfig(observer: Observer<UploadConfig?>, type: String) {
        ApiClient.getInstance()
            .createService(ApiService::class.java)
            .getUploadConfig(type)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(observer)
    }

    private fun putFile(file: File, key: String, token: String) {
        uploadManager.put(file, key, token, completionHandler, uploadOptions)
    }

    private fun putString(filePath: String, key: String, token: String) {
        uploadManager.put(filePath, key, token, completionHandler, uploadOptions)
    }

    private fun putBytes(data: ByteArray?, key: String, token: String) {
        uploadManager.put(data, key, token, completionHandler, null)
    }

    /**
     * Shared by the put methods; it ignores key and response and reports only info.isOK() with the
     * stored resultUrl.
     */
    private val completionHandler = UpCompletionHandler { key, info, response ->
        callback?.onResult(info.isOK(), resultUrl)
    }

    /**
     * The progress handler discards the percent, so Qiniu uploads never reach onProgress.
     */
    private val uploadOptions = UploadOptions(
        null,
        null,
        false,
        { key, percent -> },
        null
    )

    private val cancelSignal: UpCancellationSignal = CancelSignal()

    private class CancelSignal : UpCancellationSignal {
        override fun isCancelled(): Boolean = false
    }

    enum class MediaType {
        IMAGE, VIDEO, AUDIO
    }


    private val uploadManager = UploadManager(
        Configuration.Builder()
            .connectTimeout(10)
            .useHttps(true)
            .responseTimeout(60)
            .retryMax(3)
            .build()
    )

    /**
     * A file that FileTypeUtils classifies as neither image nor video sends no request and gets no
     * callback.
     */
    private fun uploadMedia(file: File, key: String) {
        if (FileTypeUtils.isImage(file.path)) {
            // The suffix keeps its dot, so "photo.png" gives ".png" and the form file name becomes
            // key + ".png".
            val suffix = file.path.substring(file.path.lastIndexOf("."))

            // Every image part is sent with the image/jpeg media type.
            val requestFile = RequestBody
                .create(okhttp3.MediaType.parse("image/jpeg"), file)
            // 创建 MultipartBody.Part
            val filePart = MultipartBody.Part.createFormData(
                "file", // 表单字段名
                key + suffix, // 服务器接收的文件名
                requestFile
            )
            // On success the server's path is passed on; on failure BaseObserver's own handling
            // runs first, then the callback gets false and an empty path.
            ApiClient.getInstance()
                .createService(ApiService::class.java)
                .uploadResource(
                    "image",
                    filePart
                )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseObserver<UploadBean>() {
                    override fun onSuccess(data: UploadBean) {
                        callback?.onResult(true, data.path)
                    }

                    override fun onFailure(
                        error: Throwable?,
                        networkError: Boolean
                    ) {
                        super.onFailure(error, networkError)
                        callback?.onResult(false, "")
                    }
                })
        } else if (FileTypeUtils.isVideo(file.path)) {
            uploadVideo(file, key)
        }
    }

    /**
     * Builds the same file-name suffix as the image branch but sends the part as
     * multipart/form-data.
     */
    private fun uploadVideo(file: File, key: String) {
        val suffix = file.path.substring(file.path.lastIndexOf("."))

        val requestFile = RequestBody
            .create(okhttp3.MediaType.parse("multipart/form-data"), file)
        // 创建 MultipartBody.Part
        val filePart = MultipartBody.Part.createFormData(
            "file", // 表单字段名
            key + suffix, // 服务器接收的文件名
            requestFile
        )
        ApiClient.getInstance()
            .createService(ApiService::class.java)
            .uploadResource(
                "voide",
                filePart
            )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<UploadBean>() {
                override fun onSuccess(data: UploadBean) {
                    callback?.onResult(true, data.path)
                }

                override fun onFailure(
                    error: Throwable?,
                    networkError: Boolean
                ) {
                    super.onFailure(error, networkError)
                    callback?.onResult(false, "")
                }
            })
    }

    /**
     * 公开入口
     */
    fun upload(
        file: File,
        uploadCallback: UploadCallback?, type: String
    ) {
        this.callback = uploadCallback
        val observer = object : BaseObserver<UploadConfig?>() {
            override fun onSuccess(data: UploadConfig?) {
                // A null config produces no callback at all, so the caller is never told the
                // upload ended.
                data?.let {
                    // resourceType 1 routes through the app server; any other value uploads
                    // straight to Qiniu using the config's token.
                    if (data.resourceType == 1) {
                        uploadMedia(file, data.key)
                    } else {
                        // Uses the last dot of the file's name, so "/a.b/c.mp4" gives the suffix
                        // "mp4"; a name with no dot gives an empty suffix and the key stays bare.
                        val index = file.name.lastIndexOf(".")
                        val suffix: String = if (index < 0) "" else file.name.substring(index + 1)

                        val key: String =
                            if (suffix.isEmpty()) data.key else data.key + "." + suffix
                        // The domain and key are joined with no separator, so domain "d/" and key
                        // "k.mp4" give "d/k.mp4".
                        resultUrl = data.resourceDomain + key
                        LogUtils.print(resultUrl)
                        putFile(file, key, data.token)
                    }
                }

            }

            override fun onFailure(error: Throwable?, networkError: Boolean) {
                super.onFailure(error, networkError)
                callback?.onResult(false, "")
            }
        }
        fetchUploadConfig(
            observer,
            type
        )
    }

    fun uploadPath(
        filePath: String,
        uploadCallback: UploadCallback?,
        isVideo: Boolean?
    ) {
        // Both null and false take the image type.
        if (isVideo == true) {
            upload(File(filePath), uploadCallback,"video")
        } else {
            upload(File(filePath), uploadCallback,"image")
        }
    }

    fun uploadImage(
        filePath: String,
        uploadCallback: UploadCallback?
    ) {
        upload(File(filePath), uploadCallback,"image")
    }
}
