/*
 * Binds a Leaders item to a row that shows up to two avatar images, one for each entry in its
 * items list. The views are looked up once in init. bind then sets the background, loads each
 * avatar's headImage with Glide, and picks VISIBLE, INVISIBLE or GONE for the avatars and the
 * divider based on the list size. Each avatar's click opens DemeanorDetailActivity with the
 * matching item's id as the "id" extra.
 */
package com.raltetix.modulehome.viewholder

import android.content.Intent
import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import base.BaseViewHolder
import com.raltetix.core.commonutils.LogUtils
import com.raltetix.modulehome.R
import com.raltetix.modulehome.activity.DemeanorDetailActivity
import com.raltetix.modulehome.utils.ImageOptions
import com.raltetix.request.bean.Leaders
import com.bumptech.glide.Glide

class LeadersViewHolder(itemView: View) : BaseViewHolder(itemView) {

    private var firstAvatar: ImageView? = null
    private var secondAvatar: ImageView? = null
    private var avatarDivider: View? = null
    private var rootLayout: LinearLayout? = null

    /**
     * Each lookup runs once per holder; findViewById returns null when the id is missing from the
     * layout, so the fields stay nullable.
     */
    init {
        firstAvatar = itemView.findViewById(R.id.W6)
        secondAvatar = itemView.findViewById(R.id.X6)
        avatarDivider = itemView.findViewById(R.id.Wj)
        rootLayout = itemView.findViewById(R.id.u8)
    }

    private fun onFirstLeaderClick(data: Leaders, holder: LeadersViewHolder, view: View) {
        // A null or empty list makes this click do nothing; otherwise the entry at index 0 is
        // opened.
        if (!data.items.isNullOrEmpty()){
            val intent = Intent(holder.itemView.context, DemeanorDetailActivity::class.java)
            intent.putExtra("id", data.items[0].id)
            holder.itemView.context.startActivity(intent)
        }
    }

    private fun onSecondLeaderClick(data: Leaders, holder: LeadersViewHolder, view: View) {
        // Index 1 needs at least two items; with zero or one item the click does nothing.
        if (!data.items.isNullOrEmpty() && data.items.size >= 2){
            val intent = Intent(holder.itemView.context, DemeanorDetailActivity::class.java)
            intent.putExtra("id", data.items[1].id)
            holder.itemView.context.startActivity(intent)
        }
    }


    fun bind(data: Leaders) {
        // When the color is null or empty, the background keeps whatever an earlier bind set; a
        // string that Color.parseColor cannot read makes it throw.
        if( !data.backgroundColor.isNullOrEmpty() ){
            LogUtils.log("isNullOrEmpty.backgroundColor", data.backgroundColor)
            rootLayout?.setBackgroundColor(Color.parseColor(data.backgroundColor))
        }

        if (!data.items.isNullOrEmpty()){
            firstAvatar?.visibility = View.VISIBLE
            Glide.with(itemView).load(data.items[0].headImage).apply(ImageOptions.options()).into(firstAvatar!!)

            // With exactly one item, the second avatar and the divider are INVISIBLE, not GONE,
            // so they keep their space.
            if (data.items.size >= 2){
                secondAvatar?.visibility = View.VISIBLE
                avatarDivider?.visibility = View.VISIBLE
                Glide.with(itemView).load(data.items[1].headImage).apply(ImageOptions.options()).into(secondAvatar!!)
            }else{
                secondAvatar?.visibility = View.INVISIBLE
                avatarDivider?.visibility = View.INVISIBLE
            }

        }else{
            // With no items, all three views become GONE and take no space.
            firstAvatar?.visibility = View.GONE
            secondAvatar?.visibility = View.GONE
            avatarDivider?.visibility = View.GONE
        }

        // Both listeners are replaced on every bind, so they capture the current data, and the
        // click handlers re-check the list size when tapped.
        firstAvatar?.setOnClickListener { view -> onFirstLeaderClick(data, this, view) }
        secondAvatar?.setOnClickListener { view -> onSecondLeaderClick(data, this, view) }
    }
}
