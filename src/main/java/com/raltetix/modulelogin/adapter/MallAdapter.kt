/*
 * Shows a fixed ten-row mall list: position 0 uses mall_head, position 1 uses mall_slide, and
 * positions 2 to 9 use mall_item. getItemViewType turns a position into a type code, and
 * onCreateViewHolder turns that code into a layout and a holder. Tapping any commodity row starts
 * CommodityDetailActivity through the adapter's context.
 */
package com.raltetix.modulelogin.adapter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.raltetix.modulelogin.R
import com.raltetix.modulelogin.activity.CommodityDetailActivity

class MallAdapter(val context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * These type codes link getItemViewType to onCreateViewHolder. Any code other than the head or
     * slide code falls through to the commodity layout.
     */
    private val headType = 0
    private val slideType = 1
    private val itemType = 2

    private val inflater: LayoutInflater = LayoutInflater.from(context)

    // First row is the head, second the slide, the rest are commodities
    override fun getItemViewType(position: Int): Int {
        return when (position) {
            0 -> headType
            1 -> slideType
            else -> {
                itemType
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            headType -> {
                // Passing the parent without attaching gives the row the parent's layout params
                // and leaves attaching to RecyclerView.
                val view = inflater.inflate(R.layout.mall_head, parent, false)
                MallHeadHolder(view)
            }
            slideType -> {
                val view = inflater.inflate(R.layout.mall_slide, parent, false)
                MallSlideHolder(view)
            }
            else -> {
                val view = inflater.inflate(R.layout.mall_item, parent, false)
                MallItemHolder(view)
            }
        }

    }

    override fun getItemCount(): Int {
        return 10
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

    }


    /**
     * This holder is inner so its click handler can reach the adapter's context.
     */
    inner class MallItemHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        init {
            itemView.setOnClickListener { v -> openCommodityDetail(v)  }
        }

        private fun openCommodityDetail(view: View) {
            val intent = Intent()
            intent.setClass(context, CommodityDetailActivity::class.java)
            context.startActivity(intent)
        }
    }

    inner class MallSlideHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    }

    inner class MallHeadHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    }
}
