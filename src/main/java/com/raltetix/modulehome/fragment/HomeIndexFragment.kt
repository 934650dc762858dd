/*
 * Builds the home page by adding a full-size list of column cards under the title bar. It then
 * requests the page's columns from getColumnIndex and passes the reply's items to the card adapter
 * on the main thread.
 */
package com.raltetix.modulehome.fragment

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import api.ApiService
import com.raltetix.modulehome.adapter.HomeCardAdapter
import com.raltetix.request.ApiClient
import com.raltetix.request.bean.ColumnBean
import com.raltetix.request.net.BaseObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * The home page: under its title, the cards of its page (INTENT_PAGE_ID) from getColumnIndex.
 */
open class HomeIndexFragment : TitleFragment() {
    /**
     * One adapter exists per fragment; it starts empty and gets its items only when the request
     * succeeds.
     */
    private val cards = HomeCardAdapter()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val list = RecyclerView(requireContext())
        list.layoutManager = LinearLayoutManager(requireContext())
        list.adapter = cards
        (view as ViewGroup).addView(list, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        // Without the INTENT_PAGE_ID argument, page 0 is requested. The other filters are null,
        // and the current time is the last argument.
        ApiClient.getInstance().createService(ApiService::class.java)
            .getColumnIndex(arguments?.getInt("INTENT_PAGE_ID") ?: 0, null, null, null, null, System.currentTimeMillis())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<ColumnBean>() {
                override fun onSuccess(data: ColumnBean) {
                    cards.setItems(data.items)
                }
            })
    }
}
