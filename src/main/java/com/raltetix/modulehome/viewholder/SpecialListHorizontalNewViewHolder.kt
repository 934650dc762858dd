/*
 * Binds one special-column entry to a card whose articles sit in a horizontal list, using views
 * looked up once in init. setSpecialColumnInfo applies the background colour, chooses one of three
 * logo layouts and sets the title. It then installs a fresh horizontal layout manager and
 * NewArticleAdapter, may start a marquee coroutine, and wires the jump button. The only state kept
 * between binds is the logo params captured in init, which style 2 restores after style 1 has
 * replaced them. A RecyclerView reuses holders, so anything an entry does not set keeps what the
 * previous entry left.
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
import com.raltetix.modulehome.adapter.NewArticleAdapter
import com.raltetix.request.bean.SpecialColumnInfoBean
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SpecialListHorizontalNewViewHolder(itemView: View) :
    BaseViewHolder(itemView) {

    private var logoView: ImageView? = null
    /**
     * Read once at inflation, before any bind can overwrite them, so style 2 can still reach the
     * layout's original size and rules on a reused holder.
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
     * Runs on the main thread like any view update. The click listener set at the end holds this
     * data object until the next bind replaces it.
     */
    fun setSpecialColumnInfo(data: SpecialColumnInfoBean) {
        //处理背景颜色
        if (!data.backgroundColor.isNullOrEmpty() && backgroundLayout != null)
            // parseColor accepts forms such as #RRGGBB or #AARRGGBB and throws
            // IllegalArgumentException for other text. A null or empty colour skips this line and
            // leaves the current background.
            backgroundLayout!!.setBackgroundColor(Color.parseColor(data.backgroundColor))

        //处理logo
        when (data.logoStyle) {
            // A logoStyle outside 1 to 3 matches no branch, so the logo keeps the size, image and
            // visibility from the previous bind.
            1 -> {
                //logo 高准
                val logoSize = itemView.context.resources.getDimensionPixelOffset(R.dimen.logo_size)
                // addRule and rightMargin are RelativeLayout settings, so they only take effect
                // while the logo's parent is a RelativeLayout.
                val layoutParams = RelativeLayout.LayoutParams(logoSize, logoSize)
                layoutParams.addRule(RelativeLayout.CENTER_VERTICAL)
                layoutParams.rightMargin =
                    itemView.context.resources.getDimensionPixelOffset(R.dimen.logo_margin)
                // CircleCrop trims the loaded bitmap to a circle. The placeholder shows while
                // loading and stays if the load fails.
                val options = RequestOptions.bitmapTransform(CircleCrop())
                Glide.with(itemView).load(data.logoUrl).apply(options)
                    .placeholder(R.drawable.placeholder)
                    .error(R.drawable.placeholder)
                    .into(logoView!!)

                // Style 1 sets a fixed square size, vertically centred, with a right margin. Style
                // 2 puts the layout's own params back.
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
                // GONE, unlike INVISIBLE, frees the logo's space in the layout, and no image
                // request is made for this style.
                logoView?.visibility = View.GONE
            }
        }

        //处理文章标题
        titleView?.text = data.displayName

        // A new layout manager and adapter are set on every bind, so the list never keeps articles
        // from an entry bound earlier.
        articleList!!.layoutManager =
            LinearLayoutManager(itemView.context, LinearLayoutManager.HORIZONTAL, false)
        articleList!!.adapter =
            NewArticleAdapter(itemView.context, data.articles)

        //开启跑马灯
        if (data.isEnabledMarquee) {
            // trackJob comes from BaseViewHolder. The loop only stops when its coroutine is
            // cancelled, because delay is where cancellation is checked. Each pass waits 20 ms on
            // IO, then hops to Main to scroll, so steps come slightly slower than every 20 ms.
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
            // Type 1 passes contentId to FuncSettingManager inside a FuncSetting built with fixed
            // values. Any type other than 1 to 3 makes the click do nothing.
            when (data.type) {
                1 -> {
                    FuncSettingManager.handleSetting(FuncSetting(1, contentId, "1"), displayName)
                }
                // Types 2 and 3 need contentId to parse as an Int, because toInt throws
                // NumberFormatException for any other text.
                2 -> {
                    //专题
                    ARouter.getInstance()
                        .build("/home/ZhuantiNewsActivity")
                        .withInt("INTENT_KEY_ZHUANTI_ID", contentId.toInt())
                        .withBoolean("isContainClassify",data.isContainClassify)
                        .navigation()
                }
                3 -> {
                    // Uses an explicit intent to the detail screen, with the id as an Int extra
                    // under "id".
                    val intent = Intent(itemView.context, DemeanorDetailActivity::class.java)
                    intent.putExtra("id", data.contentId.toInt())
                    itemView.context.startActivity(intent)
                }
            }
        }

    }

}
