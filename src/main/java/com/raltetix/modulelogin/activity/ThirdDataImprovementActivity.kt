package com.raltetix.modulelogin.activity

import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.raltetix.core.base.BaseMVVMActivity
import com.raltetix.core.commonutils.CommonUtils
import com.raltetix.modulelogin.BR
import com.raltetix.modulelogin.R
import com.raltetix.modulelogin.viewmodel.ThirdDataViewModel
import com.raltetix.modulelogin.viewmodel.refusal

/** Completing a third-party account's data: captcha, SMS code, the five fields, then register. */
@Route(path = "/user/ThirdDataImprovementActivity")
class ThirdDataImprovementActivity : BaseMVVMActivity<ThirdDataViewModel>() {
    interface ThirdDataListener {
        fun onBackClick()
        fun onPhotoClick()
        fun onAvatarClick()
        fun onFieldClick()
        fun onActionClick()
        fun onNextClick()
        fun onSubmitClick()
        fun onSkipClick()
    }

    private val listener = object : ThirdDataListener {
        override fun onBackClick() = finish()

        override fun onPhotoClick() = viewModel.loadCaptcha()

        override fun onAvatarClick() = viewModel.loadCaptcha()

        override fun onFieldClick() = viewModel.toggleChecked()

        override fun onActionClick() = viewModel.sendSms(::showRefusal)

        override fun onNextClick() = submit()

        override fun onSubmitClick() = submit()

        override fun onSkipClick() = finish()
    }

    override fun layoutRes(): Int = R.layout.activity_third_data_improvement

    override fun viewModelClass(): Class<ThirdDataViewModel> = ThirdDataViewModel::class.java

    override fun bindingVariables(): Map<Int, Any> = mapOf(BR.clickHandler to listener)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.loadCaptcha()
    }

    private fun submit() = viewModel.submit(::finish, ::showRefusal)

    private fun showRefusal(error: Throwable) = CommonUtils.showToast(this, error.refusal())
}
