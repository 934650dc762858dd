/*
 * Shows the user's own comments. The layout receives a MyCommentAdapter through its adapter
 * binding variable, and CommentViewModel supplies the data. When the view is created, the fragment
 * sets comment type 1, starts observing comments and then calls loadComments. Every emission, null
 * included, ends any pull-to-refresh or load-more animation on refreshLayout.
 */
package com.raltetix.modulelogin.fragment

import android.os.Bundle
import android.view.View
import com.raltetix.core.base.BaseFragment
import com.raltetix.modulelogin.BR
import com.raltetix.modulelogin.R
import com.raltetix.modulelogin.adapter.MyCommentAdapter
import com.raltetix.modulelogin.viewmodel.CommentViewModel
import com.raltetix.request.bean.MyCommentBean
import com.scwang.smart.refresh.layout.SmartRefreshLayout

class MyCommentFragment : BaseFragment<CommentViewModel>() {
    override fun getLayoutId(): Int {
        return R.layout.fragment_comment_mine
    }

    override fun getViewModelClass(): Class<CommentViewModel> {
        return CommentViewModel::class.java
    }

    override fun getBindingVariables(): Map<Int, Any> {
        return mapOf(BR.adapter to MyCommentAdapter())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Type 1 here, against 0 in the replied-comments fragment, is set before the observer and
        // loadComments run.
        getViewModel<CommentViewModel>().getCommentType().value = 1
        getViewModel<CommentViewModel>().comments.observe(viewLifecycleOwner) {
            finishRefreshing(this, it)
        }
        getViewModel<CommentViewModel>().loadComments()
    }

    /**
     * Finds refreshLayout on each call and does nothing when the view or layout is absent. It ends
     * both the refresh and the load-more state, whichever is active.
     */
    private fun finishRefreshing(fragment: MyCommentFragment, it: MyCommentBean?) {
        val refLayout: SmartRefreshLayout? = fragment.view?.findViewById(R.id.refreshLayout)
        refLayout?.finishRefresh()
        refLayout?.finishLoadMore()
    }
}
