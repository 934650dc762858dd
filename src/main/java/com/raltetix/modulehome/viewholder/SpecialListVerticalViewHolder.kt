/*
 * Binds one special-column entry to a card whose articles are stacked in a vertical list, using
 * views found once in init. bindSpecialColumn sets the background and the logo, in one of three
 * styles, then the title. It then installs a vertical manager and a VerticalArticleAdapter that
 * also gets the isShowedHeadImage flag, and sets the jump button's action. Unlike the horizontal
 * holders, it starts no marquee. Style 2 restores logoParams, read at inflation, after style 1 has
 * swapped them for a fixed square.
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
import com.alibaba.android.arouter.launcher.ARouter
import com.raltetix.core.bean.FuncSetting
import com.raltetix.core.manager.FuncSettingManager
import com.raltetix.modulehome.R
import com.raltetix.modulehome.activity.DemeanorDetailActivity
import com.raltetix.modulehome.adapter.VerticalArticleAdapter
import com.raltetix.request.bean.SpecialColumnInfoBean
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions

class SpecialListVerticalViewHolder(itemView: View): BaseViewHolder(itemView) {

    private var logoView: ImageView? = null
    /**
     * Saved at inflation, before any bind changes the logo, so style 2 can put the layout's own
     * params back on a reused holder.
     */
    private var logoParams: ViewGroup.LayoutParams? = null
    private var titleView: TextView? = null
    private var jumpView: TextView? = null
    private var articleList: RecyclerView? = null
    private var moreView: TextView? = null
    private var backgroundLayout: LinearLayout? = null

    init {
        //找到控件id
        logoView = itemView.findViewById(R.id.logo)
        logoParams = logoView?.layoutParams
        titleView = itemView.findViewById(R.id.title)
        jumpView = itemView.findViewById(R.id.jump)
        articleList = itemView.findViewById(R.id.article_list)
        moreView = itemView.findViewById(R.id.more)
        backgroundLayout = itemView.findViewById(R.id.background)
    }

    /**
     * Every view write, the adapter and the click listener are redone on each call. The listener
     * holds this data object until the next bind.
     */
    fun bindSpecialColumn(data: SpecialColumnInfoBean) {
        //处理背景颜色
        if (!data.backgroundColor.isNullOrEmpty() && backgroundLayout != null)
            // Text parseColor cannot read throws IllegalArgumentException. Null or empty leaves
            // the old background.
            backgroundLayout!!.setBackgroundColor(Color.parseColor(data.backgroundColor))

        //处理logo
        when (data.logoStyle) {
            // A logoStyle outside 1 to 3 changes nothing, so the previous bind's logo stays as it
            // was.
            1 -> {
                //logo 高准
                val logoSize = itemView.context.resources.getDimensionPixelOffset(R.dimen.logo_size)
                // Square of logo_size pixels. The centring rule and the margin apply only inside a
                // RelativeLayout parent.
                val layoutParams = RelativeLayout.LayoutParams(logoSize, logoSize)
                layoutParams.addRule(RelativeLayout.CENTER_VERTICAL)
                layoutParams.rightMargin = itemView.context.resources.getDimensionPixelOffset(R.dimen.logo_margin)
                // Circular crop, with the placeholder shown during loading and on error.
                val options = RequestOptions.bitmapTransform(CircleCrop())
                Glide.with(itemView).load(data.logoUrl).apply(options)
                    .placeholder(R.drawable.placeholder)
                    .error(R.drawable.placeholder)
                    .into(logoView!!)

                // Fixed square logo for style 1. Style 2 puts the layout's own params back.
                logoView?.layoutParams = layoutParams
                logoView?.visibility = View.VISIBLE
            }
            2 -> {
                //logo 矮宽
                Glide.with(itemView).load(data.logoUrl)
                    .placeholder(R.drawable.placeholder)
                    .error(R.drawable.placeholder)
                    .into(logoView!!)

                logoView?.layoutParams = logoParams
                logoView?.visibility = View.VISIBLE
            }
            3 -> {
                // GONE drops the logo from the layout, and no image is requested.
                logoView?.visibility = View.GONE
            }
        }

        //处理文章标题
        titleView?.text = data.displayName

        articleList!!.layoutManager = LinearLayoutManager(itemView.context, LinearLayoutManager.VERTICAL, false)
        // isShowedHeadImage goes to the adapter, which decides how to use it. A new adapter on
        // each bind stops stale articles from showing.
        articleList!!.adapter = VerticalArticleAdapter(itemView.context, data.articles,data.isShowedHeadImage)

        //文章点击事件设置
        jumpView?.setOnClickListener {
            val contentId = data.contentId
            val displayName = data.displayName
            // Type 1 goes through FuncSettingManager. Types 2 and 3 need contentId to parse as an
            // Int, or toInt throws NumberFormatException. Other types do nothing.
            when (data.type) {
                1 -> {
                    FuncSettingManager.handleSetting(FuncSetting(1, contentId, "1"), displayName)
                }
                2 -> {
                    //专题
                    ARouter.getInstance()
                        .build("/home/ZhuantiNewsActivity")
                        .withInt("INTENT_KEY_ZHUANTI_ID", contentId.toInt())
                        .withBoolean("isContainClassify",data.isContainClassify)
                        .navigation()
                }
                3 -> {
                    // Explicit intent to the detail screen, carrying the parsed id under "id".
                    val intent = Intent(itemView.context, DemeanorDetailActivity::class.java)
                    intent.putExtra("id",data.contentId.toInt())
                    itemView.context.startActivity(intent)
                }
            }
        }

    }

}
