/*
 * Lists a leader's related articles in a bare vertical RecyclerView. Once the view exists, the
 * leader's articles are requested. On success, they are shown through a VerticalArticleAdapter
 * with images. Each successful load replaces the list's adapter instead of adding rows.
 */
package com.raltetix.modulehome.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import api.ApiService
import com.raltetix.modulehome.adapter.VerticalArticleAdapter
import com.raltetix.request.ApiClient
import com.raltetix.request.bean.RelevantNewsBean
import com.raltetix.request.net.BaseObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * A leader's related articles (getLeaderArticles for the "id" argument); a row opens its article.
 */
class RelevantNewsFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        RecyclerView(inflater.context).apply {
            layoutManager = LinearLayoutManager(inflater.context)
            // Nested scrolling is turned off, so the list doesn't pass its scrolling to an
            // enclosing scrolling parent.
            isNestedScrollingEnabled = false
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // requireArguments throws when the fragment has no arguments; a missing "id" reads as 0.
        loadRelevantNews(requireArguments().getInt("id"))
    }

    /**
     * This can be called again, for example for another leader. Each call passes 1 and ROWS with
     * the id and shows the reply that succeeds.
     */
    fun loadRelevantNews(id: Int) {
        ApiClient.getInstance().createService(ApiService::class.java)
            .getLeaderArticles(id, 1, ROWS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<RelevantNewsBean>() {
                // If the view is gone when the reply arrives, the cast gives null and nothing
                // changes.
                override fun onSuccess(data: RelevantNewsBean) {
                    (view as? RecyclerView)?.adapter = VerticalArticleAdapter(requireContext(), data.items, true)
                }
            })
    }

    private companion object {
        const val ROWS = 20
    }
}
