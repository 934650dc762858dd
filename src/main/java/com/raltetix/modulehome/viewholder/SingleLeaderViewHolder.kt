/*
 * Binds a SingleLeader item to a card with a logo, a title, one leader's avatar, name and job, and
 * a vertical list of that leader's articles. init looks up the views once and keeps the logo's
 * layout params from the inflated layout. bind uses logoStyle to resize, restore or hide the logo,
 * then fills the text, avatar and article list. Two buttons open DemeanorDetailActivity for the
 * leader's id, and the resume button also asks for page 1.
 */
package com.raltetix.modulehome.viewholder

import android.content.Intent
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import base.BaseViewHolder
import com.raltetix.modulehome.R
import com.raltetix.modulehome.activity.DemeanorDetailActivity
import com.raltetix.modulehome.adapter.SingleLeaderArticleAdapter
import com.raltetix.modulehome.utils.ImageOptions
import com.raltetix.request.bean.SingleLeader
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions

class SingleLeaderViewHolder(itemView: View) : BaseViewHolder(itemView) {

    private var logoImage: ImageView? = null
    private var logoParams: ViewGroup.LayoutParams? = null
    private var displayNameText: TextView? = null
    private var detailButtonText: TextView? = null
    private var headImage: ImageView? = null
    private var leaderNameText: TextView? = null
    private var jobNameText: TextView? = null
    private var resumeButtonText: TextView? = null
    private var articleList: RecyclerView? = null
    private var rootLayout: LinearLayout? = null

    init {
        logoImage = itemView.findViewById(R.id.A6)
        // These params are read before any bind swaps them, so they are the layout's own; style 2
        // puts them back after style 1 has replaced them with a fixed square.
        logoParams = logoImage?.layoutParams
        displayNameText = itemView.findViewById(R.id.H5)
        detailButtonText = itemView.findViewById(R.id.Xh)
        headImage = itemView.findViewById(R.id.s6)
        leaderNameText = itemView.findViewById(R.id.Zh)
        jobNameText = itemView.findViewById(R.id.Gh)
        resumeButtonText = itemView.findViewById(R.id.Lh)
        articleList = itemView.findViewById(R.id.cc)
        rootLayout = itemView.findViewById(R.id.u8)
    }

    private fun onLeaderClick(holder: SingleLeaderViewHolder, item: SingleLeader, view: View) {
        val intent = Intent(holder.itemView.context, DemeanorDetailActivity::class.java)
        intent.putExtra("id", item.leader.id)
        holder.itemView.context.startActivity(intent)
    }

    /**
     * This matches onLeaderClick but also passes "currentPage" = 1, so the detail screen opens on
     * the resume page.
     */
    private fun onResumeClick(holder: SingleLeaderViewHolder, item: SingleLeader, view: View) {
        val intent = Intent(holder.itemView.context, DemeanorDetailActivity::class.java)
        intent.putExtra("id", item.leader.id)
        intent.putExtra("currentPage", 1)
        holder.itemView.context.startActivity(intent)
    }


    fun bind(item: SingleLeader) {
        // A null or empty color leaves the background from an earlier bind in place.
        if( !item.backgroundColor.isNullOrEmpty() ){
            rootLayout?.setBackgroundColor(Color.parseColor(item.backgroundColor))
        }
        // A logoStyle other than 1, 2 or 3 changes nothing, so the logo keeps the image, params
        // and visibility set by the previous bind.
        when (item.logoStyle){
            1 -> {
                // getDimensionPixelOffset truncates the dimension to whole pixels; width and
                // height both use this value, which gives a square.
                val size = itemView.context.resources.getDimensionPixelOffset(R.dimen.h5)
                val lp = RelativeLayout.LayoutParams(size, size)
                lp.addRule(RelativeLayout.CENTER_VERTICAL)
                lp.rightMargin = itemView.context.resources.getDimensionPixelOffset(R.dimen.y7)
                // Only style 1 crops the logo to a circle; style 2 loads it uncropped.
                val options = RequestOptions.bitmapTransform(CircleCrop())
                // The same mipmap shows while the image loads and when the load fails, for example
                // with a null or unreachable URL.
                Glide.with(itemView).load(item.logoUrl).apply(options).placeholder(R.mipmap.a)
                        .error(R.mipmap.a).into(logoImage!!)
                // Style 1 resizes the logo to a square of dimension h5, centered vertically, with
                // a right margin; style 2 puts the layout's own params back.
                logoImage?.layoutParams = lp
                logoImage?.visibility = View.VISIBLE
            }
            2 -> {
                Glide.with(itemView).load(item.logoUrl).placeholder(R.mipmap.a)
                        .error(R.mipmap.a).into(logoImage!!)
                logoImage?.layoutParams = logoParams
                logoImage?.visibility = View.VISIBLE
            }
            3 -> {
                // Style 3 only hides the view; no new load starts, so the previous image stays set
                // but unseen.
                logoImage?.visibility = View.GONE
            }
        }

        displayNameText?.text = item.displayName
        val headImageUrl = item.leader.headImage
        leaderNameText?.text = item.leader.displayName

        jobNameText?.text = item.leader.jobName

        // A fresh layout manager and adapter are created on every bind, so the nested list always
        // reflects this item's articles.
        articleList!!.layoutManager = LinearLayoutManager(itemView.context, LinearLayoutManager.VERTICAL, false)
        articleList!!.adapter = SingleLeaderArticleAdapter(itemView.context, item.articles)

        // The avatar uses the shared ImageOptions.options() settings instead of the logo's
        // placeholder and error mipmap.
        Glide.with(itemView).load(headImageUrl).apply(ImageOptions.options()).into(headImage!!)

        // Both listeners capture this item and are replaced on each bind.
        detailButtonText?.setOnClickListener { view -> onLeaderClick(this, item, view) }
        resumeButtonText?.setOnClickListener { view -> onResumeClick(this, item, view) }
    }
}
