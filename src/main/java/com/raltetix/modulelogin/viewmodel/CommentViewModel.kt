/*
 * Loads one of two comment lists from the member API, ten rows a page, and publishes the list
 * built up so far in comments. loadComments and loadRepliedComments each fetch page 1 of one kind.
 * The refresh and load-more listeners read type, which the view sets through getCommentType, to
 * choose the kind, then ask for page 1 or for the page after the last one received. Every request
 * runs on the io scheduler and reports on the main thread, where it updates the shared page
 * counter.
 */
package com.raltetix.modulelogin.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import api.ApiService
import com.raltetix.request.ApiClient
import com.raltetix.request.bean.MyCommentBean
import com.raltetix.request.net.BaseObserver
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * One comment list, page by page: the member's comments (type 1) or the replies to them (type 0).
 */
class CommentViewModel : ViewModel() {
    val comments = MutableLiveData<MyCommentBean>()

    private val type = MutableLiveData<Int>()
    /**
     * The last page that arrived. Because it only changes on success, a failed load-more leaves it
     * as it was, and the next load-more asks for the same page again.
     */
    private var page = 1

    val refreshListener: OnRefreshListener = object : OnRefreshListener {
        override fun onRefresh(refreshLayout: RefreshLayout) = load(1)
    }

    val loadMoreListener: OnLoadMoreListener = object : OnLoadMoreListener {
        override fun onLoadMore(refreshLayout: RefreshLayout) = load(page + 1)
    }

    /**
     * A getter, so the service is fetched from ApiClient on each use rather than kept.
     */
    private val api get() = ApiClient.getInstance().createService(ApiService::class.java)

    fun getCommentType(): MutableLiveData<Int> = type

    fun loadComments() = load(1, api.getMyComments(1, ROWS))

    fun loadRepliedComments() = load(1, api.getRepliedComments(1, ROWS))

    /**
     * Any type other than 1, including no type set yet, asks for the replies.
     */
    private fun load(page: Int) =
        load(page, if (type.value == 1) api.getMyComments(page, ROWS) else api.getRepliedComments(page, ROWS))

    /** The first page takes the list's place, a later one is added to its end. */
    private fun load(page: Int, request: Observable<MyCommentBean>) {
        request.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<MyCommentBean>() {
                override fun onSuccess(data: MyCommentBean) {
                    // Recorded only once the page has arrived. For example, after page 3 arrives,
                    // the next load-more asks for page 4.
                    this@CommentViewModel.page = page
                    // Page 1 starts from an empty list, so a refresh replaces what was shown. A
                    // later page keeps the items already shown, or none if nothing was published
                    // yet.
                    val shown = if (page == 1) emptyList() else comments.value?.items.orEmpty()
                    comments.value = MyCommentBean(shown + data.items.orEmpty())
                }
            })
    }

    private companion object {
        const val ROWS = 10
    }
}
