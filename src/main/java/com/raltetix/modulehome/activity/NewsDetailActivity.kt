/*
 * Shows one article. NewsNavigator sends its id as INTENT_KEY_ARTICLE_ID, onCreate fetches the
 * detail with that id and the device id, and the callback fills in the title and the HTML body.
 */
package com.raltetix.modulehome.activity

import android.os.Bundle
import android.widget.TextView
import androidx.core.text.HtmlCompat
import api.ApiService
import com.alibaba.android.arouter.facade.annotation.Route
import com.raltetix.core.base.BaseActivity
import com.raltetix.core.commonutils.DeviceUtils
import com.raltetix.modulehome.R
import com.raltetix.request.ApiClient
import com.raltetix.request.bean.ArticleDetail
import com.raltetix.request.net.BaseObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * An article: its title and text, loaded by INTENT_KEY_ARTICLE_ID.
 */
@Route(path = "/home/NewsDetailActivity")
class NewsDetailActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout is set before the request so that the callback finds tv_title and tv_content.
        setContentView(R.layout.activity_news_detail)
        // The request runs on an io thread and the result is delivered on the main thread, so
        // onSuccess may set views. A missing id is sent as 0.
        ApiClient.getInstance()
            .createService(ApiService::class.java)
            .getArticleDetail(intent.getIntExtra("INTENT_KEY_ARTICLE_ID", 0), DeviceUtils.getDeviceIdentity(this))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<ArticleDetail>() {
                override fun onSuccess(data: ArticleDetail) {
                    findViewById<TextView>(R.id.tv_title).text = data.title
                    // Null content shows as empty text; compact mode separates block elements with
                    // a single newline.
                    findViewById<TextView>(R.id.tv_content).text =
                        HtmlCompat.fromHtml(data.content ?: "", HtmlCompat.FROM_HTML_MODE_COMPACT)
                }
            })
    }
}
