package com.raltetix.modulelogin.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.raltetix.request.bean.MyCommentBean
import listener.LoadMoreListener
import listener.RefreshListener

class CommentViewModel : ViewModel() {
    val comments = MutableLiveData<MyCommentBean>()

    var refreshListener: RefreshListener? = null

    var loadMoreListener: LoadMoreListener? = null
}
