/*
 * Shows the member's invitation and the people they have invited. onCreate asks InviteViewModel to
 * load the invite info, and the list adapter and the click listener reach the layout through
 * bindingVariables. Sharing sends the view model's current title through UMShareAPI, and the more
 * tap scrolls the list to its last row.
 */
package com.raltetix.modulelogin.activity

import android.os.Bundle
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.raltetix.core.base.BaseMVVMActivity
import com.raltetix.core.commonutils.CommonUtils
import com.raltetix.modulelogin.BR
import com.raltetix.modulelogin.R
import com.raltetix.modulelogin.adapter.MyInviteAdapter
import com.raltetix.modulelogin.viewmodel.InviteViewModel
import com.umeng.socialize.UMShareAPI

/** Inviting others: the invitation, how many the member has invited and who. */
@Route(path = "/user/InviteRecommendActivity")
class InviteRecommendActivity : BaseMVVMActivity<InviteViewModel>() {
    interface InviteListener {
        fun onBackClick()
        fun onShareClick()
        fun onMoreClick()
    }

    private val adapter = MyInviteAdapter()

    private val listener = object : InviteListener {
        override fun onBackClick() = finish()

        override fun onShareClick() {
            val activity = this@InviteRecommendActivity
            // A null title is shared as an empty string, and a false result from share shows the
            // refusal toast.
            if (!UMShareAPI.get(activity).share(activity, viewModel.title.value.orEmpty())) {
                CommonUtils.showToast(activity, getString(R.string.login_share_refused))
            }
        }

        /** Brings the rest of the invited members into view. */
        override fun onMoreClick() {
            // With 5 rows this scrolls to position 4; with no rows the guard skips the call, since
            // position -1 has no row.
            if (adapter.itemCount > 0) findViewById<RecyclerView>(R.id.recycler_view).scrollToPosition(adapter.itemCount - 1)
        }
    }

    override fun layoutRes(): Int = R.layout.activity_invite_recommend

    override fun viewModelClass(): Class<InviteViewModel> = InviteViewModel::class.java

    override fun bindingVariables(): Map<Int, Any> =
        mapOf(BR.adapter to adapter, BR.listener to listener)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.loadInviteInfo()
    }
}
