package com.raltetix.core.base

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

/**
 * A list whose rows are data-binding layouts: each row is inflated from [getLayoutId] and filled
 * by [onBindItem] with its item.
 */
abstract class BaseBindingAdapter<T> : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var items: List<T> = emptyList()

    abstract fun getLayoutId(viewType: Int): Int

    abstract fun onBindItem(binding: ViewDataBinding?, item: T?, holder: RecyclerView.ViewHolder?)

    /** Shows [items] in place of the current rows; null shows none. */
    fun setItems(items: List<T>?) {
        // Null becomes the empty list, so getItemCount always has a list to count.
        this.items = items ?: emptyList()
        // A whole-list refresh: every visible row is rebound, with no item animations.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(parent.context), getLayoutId(viewType), parent, false
        )
        // The holder adds nothing; onBindViewHolder gets the binding back from itemView.
        return object : RecyclerView.ViewHolder(binding.root) {}
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val binding = DataBindingUtil.getBinding<ViewDataBinding>(holder.itemView)
        onBindItem(binding, items[position], holder)
        // Applied now rather than on the next frame, so a reused row never shows its previous
        // item's values.
        binding?.executePendingBindings()
    }
}
