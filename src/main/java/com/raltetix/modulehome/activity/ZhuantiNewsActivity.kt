/*
 * Shows a subject's title. NewsNavigator sends the subject's id as INTENT_KEY_ZHUANTI_ID, onCreate
 * fetches the subject's articles, and the callback sets the title on the article layout.
 */
package com.raltetix.modulehome.activity

import android.os.Bundle
import android.widget.TextView
import api.ApiService
import com.alibaba.android.arouter.facade.annotation.Route
import com.raltetix.core.base.BaseActivity
import com.raltetix.modulehome.R
import com.raltetix.request.ApiClient
import com.raltetix.request.bean.SubjectArticleBean
import com.raltetix.request.net.BaseObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * A subject (专题): its title, loaded by INTENT_KEY_ZHUANTI_ID.
 */
@Route(path = "/home/ZhuantiNewsActivity")
class ZhuantiNewsActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reuses the article layout for its tv_title; tv_content keeps whatever the layout gives
        // it.
        setContentView(R.layout.activity_news_detail)
        // The request sends no extra query parameters, and a missing id is sent as 0. The reply
        // arrives on the main thread.
        ApiClient.getInstance()
            .createService(ApiService::class.java)
            .getSubjectArticles(intent.getIntExtra("INTENT_KEY_ZHUANTI_ID", 0), emptyMap())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<SubjectArticleBean>() {
                override fun onSuccess(data: SubjectArticleBean) {
                    findViewById<TextView>(R.id.tv_title).text = data.title
                }
            })
    }
}
