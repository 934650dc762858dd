/*
 * Shows a leader's resume as plain text in a single TextView. After the view is created, the
 * leader's detail is requested with getLeaderDetail, and its resume is set on that view.
 */
package com.raltetix.modulehome.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import api.ApiService
import com.raltetix.request.ApiClient
import com.raltetix.request.bean.DemeanorListBean
import com.raltetix.request.net.BaseObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * A leader's resume (getLeaderDetail for the "id" argument).
 */
class ResumeIntroductionFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        TextView(inflater.context)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // requireArguments throws without arguments; a missing "id" reads as 0.
        loadResume(requireArguments().getInt("id"))
    }

    /**
     * This can be called again for another leader; the text comes from whichever reply succeeds
     * last.
     */
    fun loadResume(id: Int) {
        ApiClient.getInstance().createService(ApiService::class.java)
            .getLeaderDetail(id)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<DemeanorListBean>() {
                // If the view is gone when the reply arrives, the cast gives null and no text is
                // set.
                override fun onSuccess(data: DemeanorListBean) {
                    (view as? TextView)?.text = data.resume
                }
            })
    }
}
