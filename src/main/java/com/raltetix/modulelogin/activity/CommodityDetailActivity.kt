package com.raltetix.modulelogin.activity

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.alibaba.android.arouter.facade.annotation.Route
import com.raltetix.core.base.BaseActivity
import com.raltetix.modulelogin.R

/** A commodity of the point mall; its layout holds no data, so it is shown as it is. */
@Route(path = "/user/CommodityDetailActivity")
class CommodityDetailActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // No lifecycle owner is set and the binding is not kept, so LiveData in the layout would
        // not update.
        DataBindingUtil.setContentView<ViewDataBinding>(this, R.layout.activity_commodity_detail)
    }
}
