package com.raltetix.core.binding

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.raltetix.core.base.BaseBindingAdapter
import com.raltetix.core.widget.CollapsibleTextView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

/**
 * The binding adapters the layouts share: visibility, pull to refresh, images, texts, lists and
 * backgrounds.
 */
object CoreBindingAdapters {
    @JvmStatic
    fun setVisible(view: View, visible: Boolean) {
        // GONE rather than INVISIBLE, so a hidden view takes no space.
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
    fun setOnRefreshListener(layout: SmartRefreshLayout, listener: OnRefreshListener?) {
        layout.setOnRefreshListener(listener)
    }

    @JvmStatic
    fun setOnLoadMoreListener(layout: SmartRefreshLayout, listener: OnLoadMoreListener?) {
        layout.setOnLoadMoreListener(listener)
    }

    @JvmStatic
    fun loadImage(view: ImageView, url: String?, placeholder: Drawable?, error: Drawable?) {
        // For a null url Glide shows error, or placeholder when error is null.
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

    /**
     * Shows [items] in [recyclerView] through [adapter], laid out by [layoutManager], or in a
     * vertical list when there is none yet.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun setItems(recyclerView: RecyclerView, adapter: RecyclerView.Adapter<*>?, items: List<*>?,
                 layoutManager: RecyclerView.LayoutManager?) {
        // A given manager wins. Otherwise one already set is kept, and only a missing one becomes
        // a vertical list.
        if (layoutManager != null) {
            recyclerView.layoutManager = layoutManager
        } else if (recyclerView.layoutManager == null) {
            recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
        }
        // Set only when it changes, since setting an adapter drops the rows already laid out.
        if (recyclerView.adapter !== adapter) {
            recyclerView.adapter = adapter
        }
        (adapter as? BaseBindingAdapter<Any?>)?.setItems(items as List<Any?>?)
    }

    /**
     * Gives [view] a background from its layout's style values, passed in their declared order;
     * of these the layouts set only the background colour (index 1) and the corner radius in dp
     * (index 6).
     */
    @JvmStatic
    fun setLayoutStyle(view: View, vararg style: Any?) {
        // A new drawable on each call, so two views never share one.
        view.background = GradientDrawable().apply {
            (style[1] as Int?)?.let { setColor(it) }
            // style must hold at least seven values, with a Float at index 6. For example, 8f dp
            // at density 2.0 gives a 16 px radius.
            cornerRadius = style[6] as Float * view.resources.displayMetrics.density
        }
    }
}
