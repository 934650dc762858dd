/*
 * Binds MyCommentItem rows into item_comment_mine. Each row gets its item and an ArticleOpener,
 * which the layout calls through its listener variable. The opener navigates with ARouter to the
 * /home/NewsDetailActivity route and passes the commented article's id as an int extra.
 */
package com.raltetix.modulelogin.adapter

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.raltetix.core.base.BaseBindingAdapter
import com.raltetix.modulelogin.BR
import com.raltetix.modulelogin.R
import com.raltetix.request.bean.MyCommentItem
import com.alibaba.android.arouter.launcher.ARouter

class MyCommentAdapter : BaseBindingAdapter<MyCommentItem>() {
    override fun getLayoutId(viewType: Int): Int {
        return R.layout.item_comment_mine
    }

    override fun onBindItem(binding: ViewDataBinding?, item: MyCommentItem?, holder: RecyclerView.ViewHolder?) {
        binding?.setVariable(BR.item, item)
        // The !! makes a null item throw here before any listener is set.
        binding?.setVariable(BR.listener, ArticleOpener(item!!))
    }

    inner class ArticleOpener(private val item: MyCommentItem) {
        fun openArticleDetail() {
            ARouter.getInstance().build("/home/NewsDetailActivity")
                .withInt("INTENT_KEY_ARTICLE_ID", item.article.id)
                .navigation()
        }
    }
}
