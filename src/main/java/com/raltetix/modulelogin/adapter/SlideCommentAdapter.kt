/*
 * Binds MyCommentItem rows, the same type MyCommentAdapter uses, into the item_my_comment layout.
 * Each row also gets a SlideArticleOpener as its listener variable. Calling openArticleDetail
 * navigates with ARouter to /home/NewsDetailActivity and passes the article's id as an int extra.
 */
package com.raltetix.modulelogin.adapter

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.raltetix.core.base.BaseBindingAdapter
import com.raltetix.modulelogin.BR
import com.raltetix.modulelogin.R
import com.raltetix.request.bean.MyCommentItem
import com.alibaba.android.arouter.launcher.ARouter

class SlideCommentAdapter : BaseBindingAdapter<MyCommentItem>() {
    override fun getLayoutId(viewType: Int): Int {
        return R.layout.item_my_comment
    }

    override fun onBindItem(binding: ViewDataBinding?, item: MyCommentItem?, holder: RecyclerView.ViewHolder?) {
        binding?.setVariable(BR.item, item)
        // The !! makes a null item throw before the listener is set.
        binding?.setVariable(BR.listener, SlideArticleOpener(item!!))
    }

    inner class SlideArticleOpener(private val item: MyCommentItem) {
        fun openArticleDetail() {
            ARouter.getInstance().build("/home/NewsDetailActivity")
                .withInt("INTENT_KEY_ARTICLE_ID", item.article.id)
                .navigation()
        }
    }
}
