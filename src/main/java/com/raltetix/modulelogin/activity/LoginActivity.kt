/*
 * Signs the member in with the typed account and password through LoginViewModel.login, or through
 * a third-party platform whose UMShareAPI sign-in result goes to loginThirdparty; each hands
 * finish to the view model as its callback. The click handler reaches the layout through
 * bindingVariables, and the view model's passwordVisible and refusal LiveData drive the password
 * masking and the error toasts. Other taps open the routes for password retrieval and
 * registration, or show the protocol and privacy pages through FuncSettingManager.
 */
package com.raltetix.modulelogin.activity

import android.os.Bundle
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.raltetix.core.base.BaseMVVMActivity
import com.raltetix.core.bean.FuncSetting
import com.raltetix.core.commonutils.CommonUtils
import com.raltetix.core.manager.FuncSettingManager
import com.raltetix.modulelogin.BR
import com.raltetix.modulelogin.R
import com.raltetix.modulelogin.databinding.ActivityLoginBinding
import com.raltetix.modulelogin.viewmodel.LoginViewModel
import com.raltetix.request.utils.UrlConfig
import com.umeng.socialize.UMShareAPI

/** Sign-in with account and password, or through one of the tenant's third-party platforms. */
@Route(path = "/user/LoginActivity")
class LoginActivity : BaseMVVMActivity<LoginViewModel>() {
    interface LoginClickHandler {
        fun onBackClick()
        fun onForgotPasswordClick()
        fun onUserProtocolClick()
        fun onPrivacyPolicyClick()
        fun onLoginClick()
        fun onRegisterClick()
        fun onPasswordToggleClick()
        fun onWechatLoginClick()
        fun onQQLoginClick()
        fun onWeiBoLoginClick()
    }

    override fun layoutRes(): Int = R.layout.activity_login

    override fun viewModelClass(): Class<LoginViewModel> = LoginViewModel::class.java

    override fun bindingVariables(): Map<Int, Any> = mapOf(BR.clickHandler to clickHandler)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The base class's binding is cast to this layout's type so that passwordEdit can be
        // reached.
        val binding = binding as ActivityLoginBinding
        viewModel.passwordVisible.observe(this) { visible ->
            binding.passwordEdit.transformationMethod =
                if (visible == true) HideReturnsTransformationMethod.getInstance() else PasswordTransformationMethod.getInstance()
        }
        // Set after the observer exists so the field starts masked; until then the value is null,
        // which the observer also treats as hidden.
        viewModel.passwordVisible.value = false
        // Also shows sign-in errors, since signIn writes them into refusal.
        viewModel.refusal.observe(this) { CommonUtils.showToast(this, it) }
    }

    /**
     * Initialised during construction, before any lifecycle callback, even though it is declared
     * below bindingVariables.
     */
    private val clickHandler = object : LoginClickHandler {
        override fun onBackClick() = finish()

        override fun onForgotPasswordClick() {
            ARouter.getInstance().build("/user/PwdRetrieveActivity").navigation(this@LoginActivity)
        }

        override fun onUserProtocolClick() = showPage(UrlConfig.userProtocolUrl)

        override fun onPrivacyPolicyClick() = showPage(UrlConfig.privacyPolicyUrl)

        override fun onLoginClick() = viewModel.login { finish() }

        override fun onRegisterClick() {
            ARouter.getInstance().build("/user/RegisterActivity").navigation(this@LoginActivity)
        }

        override fun onPasswordToggleClick() {
            // Null counts as hidden, so a first tap shows the password.
            viewModel.passwordVisible.value = viewModel.passwordVisible.value != true
        }

        override fun onWechatLoginClick() = signIn("wechat")

        override fun onQQLoginClick() = signIn("qq")

        override fun onWeiBoLoginClick() = signIn("weibo")
    }

    /** The app's web page over this screen; back returns to the sign-in. */
    private fun showPage(url: String) = FuncSettingManager.handleSetting(FuncSetting(3, url, ""), null)

    private fun signIn(platform: String) {
        // platform is one of the keys wechat, qq or weibo from the click handler; on completion
        // the platform and its returned map go to loginThirdparty, and an error's message becomes
        // the refusal toast.
        UMShareAPI.get(this).signIn(this, platform, object : UMShareAPI.SignInListener {
            override fun onComplete(platform: String, data: Map<String, String>) =
                viewModel.loginThirdparty(platform, data) { finish() }

            override fun onError(platform: String, error: Throwable) {
                viewModel.refusal.value = error.message
            }
        })
    }
}
