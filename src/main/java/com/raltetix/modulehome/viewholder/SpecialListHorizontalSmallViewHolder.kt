/*
 * Binds one special-column entry to a card with a horizontal article list, using views found once
 * in init. setSpecialColumnInfo sets the background and the logo, in one of three styles, then the
 * title. It then gives the list a fresh horizontal manager and SmallArticleAdapter, may start a
 * marquee coroutine, and sets the jump button's action. Style 2 relies on logoParams, captured at
 * inflation, to undo the square params that style 1 installs. A reused holder keeps any view state
 * the new entry does not overwrite.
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
import com.raltetix.modulehome.adapter.SmallArticleAdapter
import com.raltetix.request.bean.SpecialColumnInfoBean
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SpecialListHorizontalSmallViewHolder(itemView: View): BaseViewHolder(itemView) {

    private var logoView: ImageView? = null
    /**
     * Captured before any bind touches the logo, so these stay the params from the inflated layout
     * however often style 1 later replaces them.
     */
    private var logoParams: ViewGroup.LayoutParams? = null
    private var titleView: TextView? = null
    private var jumpView: TextView? = null
    private var articleList: RecyclerView? = null
    private var backgroundLayout: LinearLayout? = null

    init {
        //找到控件id
        logoView = itemView.findViewById(R.id.logo)
        logoParams = logoView?.layoutParams
        titleView = itemView.findViewById(R.id.title)
        jumpView = itemView.findViewById(R.id.jump)
        articleList = itemView.findViewById(R.id.article_list)
        backgroundLayout = itemView.findViewById(R.id.background)
    }

    /**
     * Each call overwrites the previous bind's views, adapter and click listener. The listener
     * holds this data object until the next call.
     */
    fun setSpecialColumnInfo(data: SpecialColumnInfoBean) {
        //处理背景颜色
        if (!data.backgroundColor.isNullOrEmpty() && backgroundLayout != null)
            // A colour string parseColor cannot read throws IllegalArgumentException. Null or
            // empty input leaves the existing background in place.
            backgroundLayout!!.setBackgroundColor(Color.parseColor(data.backgroundColor))

        //处理logo
        when (data.logoStyle) {
            // Values other than 1, 2 or 3 fall through, and the logo keeps whatever the last bind
            // gave it.
            1 -> {
                //logo 高准
                val logoSize = itemView.context.resources.getDimensionPixelOffset(R.dimen.logo_size)
                // A square of logo_size pixels on both sides. Centring and the margin are
                // RelativeLayout rules and need that parent type.
                val layoutParams = RelativeLayout.LayoutParams(logoSize, logoSize)
                layoutParams.addRule(RelativeLayout.CENTER_VERTICAL)
                layoutParams.rightMargin = itemView.context.resources.getDimensionPixelOffset(R.dimen.logo_margin)
                // Crops the logo into a circle. The placeholder drawable covers both the loading
                // and the failed state.
                val options = RequestOptions.bitmapTransform(CircleCrop())
                Glide.with(itemView).load(data.logoUrl).apply(options)
                    .placeholder(R.drawable.placeholder)
                    .error(R.drawable.placeholder)
                    .into(logoView!!)

                // Style 1 replaces the layout params. Style 2 puts the layout's own params back.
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
                // Hidden with GONE so it takes no space, and no image is loaded.
                logoView?.visibility = View.GONE
            }
        }

        //处理文章标题
        titleView?.text = data.displayName

        // Replaced on each bind so no earlier entry's articles remain.
        articleList!!.layoutManager = LinearLayoutManager(itemView.context, LinearLayoutManager.HORIZONTAL, false)
        articleList!!.adapter = SmallArticleAdapter(itemView.context, data.articles)

        //开启跑马灯
        if (data.isEnabledMarquee) {
            // The job is handed to trackJob from BaseViewHolder. The while loop runs until that
            // coroutine is cancelled, with delay as the cancellation point. scrollArticles runs on
            // Main after each 20 ms wait on IO.
            trackJob(
                GlobalScope.launch(Dispatchers.IO) {
                    while (true) {
                        delay(20)
                        //切回主线程滚动列表
                        withContext(Dispatchers.Main) {
                            articleList!!.scrollArticles()
                        }
                    }
                }
            )
        }

        //文章点击事件设置
        jumpView?.setOnClickListener {
            val contentId = data.contentId
            val displayName = data.displayName
            // Type 1 passes the id and display name to FuncSettingManager. Types 2 and 3 call
            // toInt on contentId, which throws NumberFormatException unless it is a whole number
            // in Int range. Other types ignore the click.
            when (data.type) {
                1 -> {
                    FuncSettingManager.handleSetting(FuncSetting(1, contentId, "1"), displayName)
                }
                // Opens the route by its ARouter path, passing the Int id and the
                // isContainClassify flag as extras.
                2 -> {
                    //专题
                    ARouter.getInstance()
                        .build("/home/ZhuantiNewsActivity")
                        .withInt("INTENT_KEY_ZHUANTI_ID", contentId.toInt())
                        .withBoolean("isContainClassify",data.isContainClassify)
                        .navigation()
                }
                3 -> {
                    // Explicit intent to DemeanorDetailActivity, with the id as an Int extra named
                    // "id".
                    val intent = Intent(itemView.context, DemeanorDetailActivity::class.java)
                    intent.putExtra("id",data.contentId.toInt())
                    itemView.context.startActivity(intent)
                }
            }
        }

    }

}
