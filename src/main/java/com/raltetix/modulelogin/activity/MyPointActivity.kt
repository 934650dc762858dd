/*
 * Shows the member's points: onCreate asks MyPointViewModel to load them, while a fresh
 * IntegralAdapter and the click handler reach the layout through bindingVariables.
 */
package com.raltetix.modulelogin.activity

import android.content.Intent
import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.raltetix.core.base.BaseMVVMActivity
import com.raltetix.modulelogin.BR
import com.raltetix.modulelogin.R
import com.raltetix.modulelogin.adapter.IntegralAdapter
import com.raltetix.modulelogin.viewmodel.MyPointViewModel

/** The member's points: total, today's and one row per way of earning them. */
@Route(path = "/user/MyPointActivity")
class MyPointActivity : BaseMVVMActivity<MyPointViewModel>() {
    interface MyPointClickHandler {
        fun onBackClick()
        fun onPointMallClick()
    }

    private val clickHandler = object : MyPointClickHandler {
        override fun onBackClick() = finish()

        // Opens the point mall with an explicit Intent rather than its ARouter route.
        override fun onPointMallClick() = startActivity(Intent(this@MyPointActivity, PointMallActivity::class.java))
    }

    override fun layoutRes(): Int = R.layout.activity_my_point

    override fun viewModelClass(): Class<MyPointViewModel> = MyPointViewModel::class.java

    /**
     * Each call makes a new IntegralAdapter, and nothing here keeps a reference to it.
     */
    override fun bindingVariables(): Map<Int, Any> =
        mapOf(BR.adapter to IntegralAdapter(), BR.clickHandler to clickHandler)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Loaded once per onCreate, so a recreated screen loads again.
        viewModel.loadPoints()
    }
}
