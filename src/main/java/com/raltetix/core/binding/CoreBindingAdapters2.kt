package com.raltetix.core.binding

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.raltetix.core.base.BaseBindingAdapter

object CoreBindingAdapters2 {
    /**
     * Shows [items] in [recyclerView] through [adapter], laid out by [layoutManager], or in a
     * vertical list when there is none yet.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun setItems(recyclerView: RecyclerView, adapter: RecyclerView.Adapter<*>?, items: List<*>?,
                 layoutManager: RecyclerView.LayoutManager?) {
        if (layoutManager != null) {
            recyclerView.layoutManager = layoutManager
        } else if (recyclerView.layoutManager == null) {
            recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
        }
        if (recyclerView.adapter !== adapter) {
            recyclerView.adapter = adapter
        }
        (adapter as? BaseBindingAdapter<Any?>)?.setItems(items as List<Any?>?)
    }
}
