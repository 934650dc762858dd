/*
 * Binds a SpecialColumnInfoBean to a block with a logo, a title, a "more" button and a horizontal
 * list of articles. bind styles the logo by logoStyle in the same way as the single-leader card
 * and fills the list through SpecialArticleAdapter. When marquee is enabled, it also starts a
 * coroutine that keeps scrolling the list sideways. The button routes by the bean's type: to a
 * FuncSetting through FuncSettingManager, to an ARouter route, or to DemeanorDetailActivity.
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
import com.raltetix.modulehome.adapter.SpecialArticleAdapter
import com.raltetix.request.bean.SpecialColumnInfoBean
import com.bumptech.glide.Glide
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SpecialListHorizontalBigViewHolder(itemView: View) : BaseViewHolder(itemView) {

    private var logoImage: ImageView? = null
    private var logoParams: ViewGroup.LayoutParams? = null
    private var titleText: TextView? = null
    private var moreButtonText: TextView? = null
    private var articleList: RecyclerView? = null
    private var rootLayout: LinearLayout? = null

    init {
        logoImage = itemView.findViewById(R.id.A6)
        // These params are taken before any bind changes them, so style 2 can restore the layout's
        // own params after style 1 has replaced them.
        logoParams = logoImage?.layoutParams
        titleText = itemView.findViewById(R.id.H5)
        moreButtonText = itemView.findViewById(R.id.Xh)
        articleList = itemView.findViewById(R.id.ec)
        rootLayout = itemView.findViewById(R.id.u8)
    }

    /**
     * 点击事件，按类型路由到对应页面
     */
    private fun onItemClick(data: SpecialColumnInfoBean, holder: SpecialListHorizontalBigViewHolder, view: View) {
        val contentId = data.contentId
        val displayName = data.displayName
        // The type decides the target; any type other than 1, 2 or 3 makes the click do nothing.
        when (data.type) {
            1 -> {
                // The content id goes into a FuncSetting, and the display name is passed alongside
                // it to the manager.
                val setting = FuncSetting(1, contentId, "1")
                FuncSettingManager.handleSetting(setting, displayName)
            }
            2 -> {
                // The route receives the id as an Int and the isContainClassify flag taken from
                // the bean.
                ARouter.getInstance().build("/home/ZhuantiNewsActivity")
                        .withInt("INTENT_KEY_ZHUANTI_ID", contentId.toInt())
                        .withBoolean("isContainClassify", data.isContainClassify)
                        .navigation()
            }
            3 -> {
                val intent = Intent(holder.itemView.context, DemeanorDetailActivity::class.java)
                // The id is passed as an Int under "id", the same extra the leader cards put for
                // this activity.
                intent.putExtra("id", data.contentId.toInt())
                holder.itemView.context.startActivity(intent)
            }
        }
    }

    fun bind(data: SpecialColumnInfoBean) {
        if (!data.backgroundColor.isNullOrEmpty()) {
            rootLayout?.setBackgroundColor(Color.parseColor(data.backgroundColor))
        }
        // Values other than 1, 2 or 3 leave the logo as the previous bind set it.
        when (data.logoStyle) {
            1 -> {
                // Style 1 gives the logo a square size, vertical centering and a right margin.
                // Style 2 puts the layout's own params back.
                val size = itemView.context.resources.getDimensionPixelOffset(R.dimen.h5)
                val lp = RelativeLayout.LayoutParams(size, size)
                lp.addRule(RelativeLayout.CENTER_VERTICAL)
                lp.rightMargin = itemView.context.resources.getDimensionPixelOffset(R.dimen.y7)
                // Unlike the single-leader card, style 1 here loads the logo without a circle
                // crop.
                Glide.with(itemView).load(data.logoUrl).placeholder(R.mipmap.a)
                        .error(R.mipmap.a).into(logoImage!!)
                logoImage?.layoutParams = lp
                logoImage?.visibility = View.VISIBLE
            }
            2 -> {
                Glide.with(itemView).load(data.logoUrl).placeholder(R.mipmap.a)
                        .error(R.mipmap.a).into(logoImage!!)
                logoImage?.layoutParams = logoParams
                logoImage?.visibility = View.VISIBLE
            }
            3 -> {
                logoImage?.visibility = View.GONE
            }
        }
        titleText?.text = data.displayName
        // The layout is horizontal and not reversed; a new manager and adapter are made on every
        // bind.
        articleList!!.layoutManager = LinearLayoutManager(itemView.context, LinearLayoutManager.HORIZONTAL, false)
        articleList!!.adapter = SpecialArticleAdapter(itemView.context, data.articles)

        //跑马灯
        if (data.isEnabledMarquee) {
            // Every 20 ms the list scrolls by 1 px along x, which is about 50 px per second. The
            // delay and the loop run on Dispatchers.Default, and only the scroll hops to Main,
            // because views must be touched there.
            trackJob(GlobalScope.launch(Dispatchers.Default) {
                delay(20)
                // The loop has no exit condition, so it runs until the coroutine is cancelled; the
                // launched Job is handed to trackJob.
                while (true) {
                    withContext(Dispatchers.Main) {
                        articleList?.scrollBy(1, 0)
                    }

                    delay(20)
                }
            })
        }

        // The listener captures this bind's data and replaces the one set by any earlier bind.
        moreButtonText?.setOnClickListener { view -> onItemClick(data, this, view) }

    }

}
