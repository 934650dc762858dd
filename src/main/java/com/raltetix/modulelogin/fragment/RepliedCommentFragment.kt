/*
 * Shows the replied-comments list. The fragment_my_comment layout gets a SlideCommentAdapter
 * through its adapter variable, and data comes from CommentViewModel, the same view model class
 * the own-comments screen uses. When the view is created, the fragment sets comment type 0,
 * observes comments and calls loadRepliedComments. Each emission stops any refresh or load-more
 * animation on refreshLayout.
 */
package com.raltetix.modulelogin.fragment

import android.os.Bundle
import android.view.View
import com.raltetix.core.base.BaseFragment
import com.raltetix.modulelogin.BR
import com.raltetix.modulelogin.R
import com.raltetix.modulelogin.adapter.SlideCommentAdapter
import com.raltetix.modulelogin.viewmodel.CommentViewModel
import com.raltetix.request.bean.MyCommentBean
import com.scwang.smart.refresh.layout.SmartRefreshLayout

class RepliedCommentFragment : BaseFragment<CommentViewModel>() {
    override fun getLayoutId(): Int {
        return R.layout.fragment_my_comment
    }

    override fun getViewModelClass(): Class<CommentViewModel> {
        return CommentViewModel::class.java
    }

    override fun getBindingVariables(): Map<Int, Any> {
        return mapOf(BR.adapter to SlideCommentAdapter())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Type 0 marks this as the replies list and must be set before loadRepliedComments runs.
        getViewModel<CommentViewModel>().getCommentType().value = 0
        // Observing with viewLifecycleOwner removes the observer when the fragment's view is
        // destroyed, so finishRefreshing only runs while a view exists.
        getViewModel<CommentViewModel>().comments.observe(viewLifecycleOwner) {
            finishRefreshing(this, it)
        }
        getViewModel<CommentViewModel>().loadRepliedComments()
    }

    /**
     * Does nothing when the view or refreshLayout is missing, and ends both the refresh and the
     * load-more states.
     */
    private fun finishRefreshing(fragment: RepliedCommentFragment, it: MyCommentBean?) {
        val refLayout: SmartRefreshLayout? = fragment.view?.findViewById(R.id.refreshLayout)
        refLayout?.finishRefresh()
        refLayout?.finishLoadMore()
    }
}
