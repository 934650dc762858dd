package com.raltetix.modulelogin.activity

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.alibaba.android.arouter.facade.annotation.Route
import com.raltetix.core.base.BaseActivity
import com.raltetix.modulelogin.R

/** The member's name: its layout as it is; the binding holds no variables. */
@Route(path = "/user/UserNameActivity")
class UserNameActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        DataBindingUtil.setContentView<ViewDataBinding>(this, R.layout.activity_user_name).lifecycleOwner = this
    }
}
