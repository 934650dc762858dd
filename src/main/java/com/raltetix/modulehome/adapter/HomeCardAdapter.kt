/*
 * Shows the home page's column cards in a RecyclerView, with one holder class per item kind.
 * setItems keeps only the items whose kind is in KINDS, so the view type (that kind's index in
 * KINDS) is never -1. onCreateViewHolder maps the index back to a kind to build the holder.
 * onBindViewHolder then dispatches on the holder's class and passes it the matching field of the
 * item. When a holder is recycled, its cancelJobs is called.
 */
package com.raltetix.modulehome.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import base.BaseViewHolder
import com.raltetix.modulehome.R
import com.raltetix.modulehome.viewholder.LeadersViewHolder
import com.raltetix.modulehome.viewholder.SingleLeaderViewHolder
import com.raltetix.modulehome.viewholder.SpecialListHorizontalBigViewHolder
import com.raltetix.modulehome.viewholder.SpecialListHorizontalNewViewHolder
import com.raltetix.modulehome.viewholder.SpecialListHorizontalSmallViewHolder
import com.raltetix.modulehome.viewholder.SpecialListVerticalViewHolder
import com.raltetix.request.bean.ColumnItem
import androidx.recyclerview.widget.RecyclerView

/**
 * The home page's cards: each item's kind names the holder that shows it; items of other kinds are
 * left out. A recycled card's jobs (its marquee) end.
 */
class HomeCardAdapter : RecyclerView.Adapter<BaseViewHolder>() {
    private var items: List<ColumnItem> = emptyList()

    fun setItems(items: List<ColumnItem>?) {
        // A null list becomes empty, and kinds outside KINDS are dropped here, in their original
        // order. This means getItemViewType and the KINDS lookup in onCreateViewHolder always find
        // a match.
        this.items = items.orEmpty().filter { it.kind in KINDS }
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    /**
     * For example, every item of kind "SpecialListHorizontalBig" gets view type 3, so holders are
     * reused only between items of one kind.
     */
    override fun getItemViewType(position: Int): Int = KINDS.indexOf(items[position].kind)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        fun inflate(layout: Int) = LayoutInflater.from(parent.context).inflate(layout, parent, false)
        // The else branch covers index 5, SpecialListHorizontalNew; the small and new columns both
        // inflate item_special_list.
        return when (KINDS[viewType]) {
            "Leaders" -> LeadersViewHolder(inflate(R.layout.item_leaders))
            "SingleLeader" -> SingleLeaderViewHolder(inflate(R.layout.item_single_leader))
            "SpecialListVertical" -> SpecialListVerticalViewHolder(inflate(R.layout.item_special_list_vertical))
            "SpecialListHorizontalBig" -> SpecialListHorizontalBigViewHolder(inflate(R.layout.item_special_list_big))
            "SpecialListHorizontalSmall" -> SpecialListHorizontalSmallViewHolder(inflate(R.layout.item_special_list))
            else -> SpecialListHorizontalNewViewHolder(inflate(R.layout.item_special_list))
        }
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        val item = items[position]
        // An item's kind must come with its matching field set, because each branch unwraps that
        // field with !! and a null one throws here.
        when (holder) {
            is LeadersViewHolder -> holder.bind(item.leaders!!)
            is SingleLeaderViewHolder -> holder.bind(item.singleLeader!!)
            is SpecialListVerticalViewHolder -> holder.bindSpecialColumn(item.specialColumn!!)
            is SpecialListHorizontalBigViewHolder -> holder.bind(item.specialColumn!!)
            is SpecialListHorizontalSmallViewHolder -> holder.setSpecialColumnInfo(item.specialColumn!!)
            is SpecialListHorizontalNewViewHolder -> holder.setSpecialColumnInfo(item.specialColumn!!)
        }
    }

    override fun onViewRecycled(holder: BaseViewHolder) {
        holder.cancelJobs()
    }

    private companion object {
        /**
         * The order matters, because a kind's position in this list is its view type.
         */
        val KINDS = listOf(
            "Leaders", "SingleLeader", "SpecialListVertical",
            "SpecialListHorizontalBig", "SpecialListHorizontalSmall", "SpecialListHorizontalNew"
        )
    }
}
