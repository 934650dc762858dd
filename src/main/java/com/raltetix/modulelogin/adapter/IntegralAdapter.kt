/*
 * Binds each IntegralList row into the item_integral_get_detail layout by passing the whole item
 * to the layout's item variable, while BaseBindingAdapter creates and binds the rows.
 */
package com.raltetix.modulelogin.adapter

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.raltetix.core.base.BaseBindingAdapter
import com.raltetix.modulelogin.BR
import com.raltetix.modulelogin.R
import com.raltetix.request.bean.IntegralList

class IntegralAdapter : BaseBindingAdapter<IntegralList>() {
    override fun getLayoutId(viewType: Int): Int {
        return R.layout.item_integral_get_detail
    }

    override fun onBindItem(binding: ViewDataBinding?, item: IntegralList?, holder: RecyclerView.ViewHolder?) {
        // A null binding skips the row, but a null item is still handed to the layout.
        binding?.setVariable(BR.item, item)
    }
}
