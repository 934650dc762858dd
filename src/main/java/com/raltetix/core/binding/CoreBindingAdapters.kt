package com.raltetix.core.binding

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.raltetix.core.widget.CollapsibleTextView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import listener.LoadMoreListener
import listener.RefreshListener

/**
 * The binding adapters the layouts share: visibility, pull to refresh, images and texts.
 */
object CoreBindingAdapters {
    @JvmStatic
    fun setVisible(view: View, visible: Boolean) {
        view.visibility = if (visible) View.VISIBLE else View.GONE
    }

    @JvmStatic
    fun setEnableRefresh(layout: SmartRefreshLayout, enable: Boolean) {
        layout.setEnableRefresh(enable)
    }

    @JvmStatic
    fun setEnableLoadMore(layout: SmartRefreshLayout, enable: Boolean) {
        layout.setEnableLoadMore(enable)
    }

    @JvmStatic
    fun setOnRefreshListener(layout: SmartRefreshLayout, listener: RefreshListener?) {
        layout.setOnRefreshListener(listener)
    }

    @JvmStatic
    fun setOnLoadMoreListener(layout: SmartRefreshLayout, listener: LoadMoreListener?) {
        layout.setOnLoadMoreListener(listener)
    }

    @JvmStatic
    fun loadImage(view: ImageView, url: String?, placeholder: Drawable?, error: Drawable?) {
        Glide.with(view).load(url).placeholder(placeholder).error(error).into(view)
    }

    /** Shows [text] cut to [maxLines] lines, ending in an ellipsis when it is longer. */
    @JvmStatic
    fun setCollapsibleText(view: CollapsibleTextView, text: String?, maxLines: Int) {
        view.maxLines = maxLines
        view.ellipsize = TextUtils.TruncateAt.END
        view.text = text
    }

    @JvmStatic
    fun loadBitmap(view: ImageView, bitmap: Bitmap?) {
        view.setImageBitmap(bitmap)
    }
}
