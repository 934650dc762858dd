/*
 * Lets a third-party account add its data: onCreate loads a captcha, taps go to
 * ThirdDataViewModel, and failures come back as Throwables that showRefusal turns into toasts. The
 * next and submit taps run the same submit, which hands finish and showRefusal to the view model.
 */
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
        fun onCaptchaRefreshClick()
        fun onCaptchaClick()
        fun onAgreeClick()
        fun onSendCodeClick()
        fun onNextClick()
        fun onSubmitClick()
        fun onSkipClick()
    }

    private val listener = object : ThirdDataListener {
        override fun onBackClick() = finish()

        override fun onCaptchaRefreshClick() = viewModel.loadCaptcha()

        // Tapping the captcha image reloads it, the same as the refresh tap.
        override fun onCaptchaClick() = viewModel.loadCaptcha()

        override fun onAgreeClick() = viewModel.toggleChecked()

        // sendSms is given only the failure callback.
        override fun onSendCodeClick() = viewModel.sendSms(::showRefusal)

        override fun onNextClick() = submit()

        override fun onSubmitClick() = submit()

        // Skipping closes the screen without submitting anything.
        override fun onSkipClick() = finish()
    }

    override fun layoutRes(): Int = R.layout.activity_third_data_improvement

    override fun viewModelClass(): Class<ThirdDataViewModel> = ThirdDataViewModel::class.java

    override fun bindingVariables(): Map<Int, Any> = mapOf(BR.clickHandler to listener)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.loadCaptcha()
    }

    /**
     * submit gets finish and showRefusal as its two callbacks.
     */
    private fun submit() = viewModel.submit(::finish, ::showRefusal)

    /**
     * refusal() is the view-model package's extension that turns the error into the toast text.
     */
    private fun showRefusal(error: Throwable) = CommonUtils.showToast(this, error.refusal())
}
