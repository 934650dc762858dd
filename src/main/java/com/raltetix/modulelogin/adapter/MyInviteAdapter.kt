/*
 * Binds each MyInviteItem row into the item_my_invite layout by passing the whole item to the
 * layout's item variable, while BaseBindingAdapter creates and binds the rows.
 */
package com.raltetix.modulelogin.adapter

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.raltetix.core.base.BaseBindingAdapter
import com.raltetix.modulelogin.BR
import com.raltetix.modulelogin.R
import com.raltetix.request.bean.MyInviteItem

class MyInviteAdapter : BaseBindingAdapter<MyInviteItem>() {
    override fun getLayoutId(viewType: Int): Int {
        return R.layout.item_my_invite
    }

    override fun onBindItem(binding: ViewDataBinding?, item: MyInviteItem?, holder: RecyclerView.ViewHolder?) {
        // A null binding skips the row, but a null item is still handed to the layout.
        binding?.setVariable(BR.item, item)
    }
}
