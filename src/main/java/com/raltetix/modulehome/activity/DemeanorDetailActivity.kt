/*
 * Shows the detail page for one demeanor record: a header filled from the view model's demeanor
 * data, and a lower area holding either the related-news fragment or the resume fragment. The
 * intent supplies the record id and the tab to open first. pageType in the view model is the
 * single switch between tabs; it is set from the intent and by ClickHandler, and its observer
 * swaps fragments through switchFragment. Pull-to-refresh reloads the header data and also the
 * fragment that matches the current pageType, found by its tag.
 */
package com.raltetix.modulehome.activity

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.raltetix.core.base.BaseMVVMActivity
import com.raltetix.modulehome.BR
import com.raltetix.modulehome.R
import com.raltetix.modulehome.fragment.RelevantNewsFragment
import com.raltetix.modulehome.fragment.ResumeIntroductionFragment
import com.raltetix.modulehome.viewmodel.DemeanorViewModel
import com.raltetix.request.bean.DemeanorListBean
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.scwang.smart.refresh.layout.SmartRefreshLayout

/**
 * 风采详情
 */
class DemeanorDetailActivity : BaseMVVMActivity<DemeanorViewModel>() {

    /**
     * Record id from the intent extra "id", which stays 0 if the extra is absent. It is passed to
     * the view model, to the refresh calls and to each fragment's arguments.
     */
    var demeanorId: Int = 0

    /**
     * Initial tab from the intent: 1 opens the resume fragment and any other value opens the
     * related-news fragment.
     */
    var currentPage: Int = 0

    private val relevantNewsTag = "TYPE_RELEVANT_NEWS"

    private val resumeTag = "TYPE_RESUME_INTRODUCTION"

    /**
     * Fragment now visible; the next switch hides it, so only one fragment shows at a time.
     */
    private var currentFragment: Fragment? = null

    override fun layoutRes(): Int {
        return R.layout.activity_demeanor_detail
    }

    override fun viewModelClass(): Class<DemeanorViewModel> {
        return DemeanorViewModel::class.java
    }

    override fun bindingVariables(): Map<Int, Any> {
        return mutableMapOf<Int, Any>().apply {
            put(BR.click, ClickHandler())
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        resetStatusBar()
        intent?.let {
            demeanorId = it.getIntExtra("id", 0)
            currentPage = it.getIntExtra("currentPage", 0)
        }
        viewModel.setup(demeanorId)
        // LiveData delivers this value to the pageType observer registered below once the activity
        // is started, so the first fragment is added at that point.
        if (currentPage == 1) {
            viewModel.pageType.value = 1
        } else {
            viewModel.pageType.value = 0
        }
        // finishRefresh(2000) ends the spinner after a fixed 2000 ms delay, whether or not the
        // reloads have finished by then.
        findViewById<SmartRefreshLayout>(R.id.refresh_layout).setOnRefreshListener {
            it.finishRefresh(2000)
            viewModel.refresh(demeanorId)
            when (viewModel.pageType.value) {
                0 -> {
                    // The cast relies on switchFragment having already added the fragment for the
                    // current pageType under this tag.
                    val fragment = supportFragmentManager.findFragmentByTag(relevantNewsTag) as RelevantNewsFragment
                    fragment.loadRelevantNews(demeanorId)
                }
                else -> {
                    val fragment = supportFragmentManager.findFragmentByTag(resumeTag) as ResumeIntroductionFragment
                    fragment.loadResume(demeanorId)
                }
            }
        }
        viewModel.pageType.observe(this) {
            when (it) {
                0 -> switchFragment(relevantNewsTag)
                else -> switchFragment(resumeTag)
            }

        }
        viewModel.demeanor.observe(this) { bean ->
            findViewById<TextView>(R.id.tv_job_description).text = bean.jobDescription
            // Style 0 shows the first header layout with a circle-cropped avatar, and style 1
            // shows the second layout with the image uncropped. Any other value leaves the
            // visibility of both layouts unchanged.
            if (bean.headImageStyle == 0) {
                findViewById<RelativeLayout>(R.id.rl_head_style_one).visibility = View.VISIBLE
                findViewById<RelativeLayout>(R.id.rl_head_style_two).visibility = View.GONE
                Glide.with(this).load(bean.headImage)
                        .apply(RequestOptions.bitmapTransform(CircleCrop()))
                        .placeholder(R.drawable.ic_default_head)
                        .error(R.drawable.ic_default_head)
                        .into(findViewById<ImageView>(R.id.iv_head_style_one))
                findViewById<TextView>(R.id.tv_name_style_one).text = bean.displayName;
                findViewById<TextView>(R.id.tv_job_style_one).text = bean.jobName;
            } else if (bean.headImageStyle == 1) {
                findViewById<RelativeLayout>(R.id.rl_head_style_one).visibility = View.GONE
                findViewById<RelativeLayout>(R.id.rl_head_style_two).visibility = View.VISIBLE
                Glide.with(this).load(bean.headImage)
                        .placeholder(R.drawable.ic_default_head)
                        .error(R.drawable.ic_default_head)
                        .into(findViewById<ImageView>(R.id.iv_head_style_two))
                findViewById<TextView>(R.id.tv_name_style_two).text = bean.displayName;
                findViewById<TextView>(R.id.tv_job_style_two).text = bean.jobName;
            }
           if (bean.isShowDescription) {
               findViewById<LinearLayout>(R.id.ll_description).visibility = View.VISIBLE
           } else {
               findViewById<LinearLayout>(R.id.ll_description).visibility = View.GONE
           }
        }
        viewModel.refresh(demeanorId)
    }

    /**
     * Reuses a fragment already held by the manager under this tag, or else creates one. Fragments
     * are hidden rather than removed, so each keeps its state across tab switches.
     */
    private fun switchFragment(tag: String) {
        val fragment = supportFragmentManager.findFragmentByTag(tag)
                ?: createFragment(tag)
        val transaction = supportFragmentManager.beginTransaction()
        currentFragment?.let {
            transaction.hide(it)
        }
        // If the tag names the current fragment, that fragment is hidden and then shown again in
        // the same transaction.
        if (fragment.isAdded) {
            transaction.show(fragment).commitAllowingStateLoss()
        } else {
            transaction.add(R.id.fragment_container, fragment, tag)
                    .show(fragment)
                    .commitAllowingStateLoss()
        }
        // Kept here so the next switch knows which fragment to hide.
        currentFragment = fragment
    }

    private fun createFragment(tag: String): Fragment {
        val bundle = Bundle()
        // Both fragment types get the same argument, which is the record id at the moment of
        // creation.
        bundle.putInt("id", demeanorId)
        return when (tag) {
            relevantNewsTag -> RelevantNewsFragment()
            else -> ResumeIntroductionFragment()
        }.apply {
            arguments = bundle
        }
    }

    /**
     * Bound to the layout's click variable. The two tab methods only change pageType and leave the
     * fragment swap to its observer.
     */
    inner class ClickHandler {
        fun close() {
            finish()
        }

        fun showRelevantNews() {
            viewModel.pageType.value = 0
        }

        fun showResumeIntroduction() {
            viewModel.pageType.value = 1
        }
    }
}
