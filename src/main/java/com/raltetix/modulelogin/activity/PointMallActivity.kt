/*
 * Shows the point mall as one vertical list: the layout is inflated with DataBindingUtil rather
 * than through the MVVM base, and MallAdapter supplies the rows.
 */
package com.raltetix.modulelogin.activity

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.raltetix.core.base.BaseActivity
import com.raltetix.modulelogin.R
import com.raltetix.modulelogin.adapter.MallAdapter
import com.raltetix.modulelogin.databinding.ActivityPointMallBinding

/** The point mall: its head, slide and commodity rows; a commodity opens its detail. */
@Route(path = "/user/PointMallActivity")
class PointMallActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DataBindingUtil.setContentView<ActivityPointMallBinding>(this, R.layout.activity_point_mall)
        // Without a layout manager the RecyclerView would lay out no rows.
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        // MallAdapter receives this activity as its context.
        binding.recyclerView.adapter = MallAdapter(this)
    }
}
