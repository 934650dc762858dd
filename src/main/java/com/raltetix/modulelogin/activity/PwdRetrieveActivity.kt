/*
 * Shows the password-retrieval layout; the activity only names the layout, the view model class
 * and the one binding variable.
 */
package com.raltetix.modulelogin.activity

import com.alibaba.android.arouter.facade.annotation.Route
import com.raltetix.core.base.BaseMVVMActivity
import com.raltetix.modulelogin.BR
import com.raltetix.modulelogin.R
import com.raltetix.modulelogin.viewmodel.PwdRetrieveViewModel

/** Password retrieval: its layout as it is. */
@Route(path = "/user/PwdRetrieveActivity")
class PwdRetrieveActivity : BaseMVVMActivity<PwdRetrieveViewModel>() {
    interface PwdRetrieveClickHandler

    /**
     * The handler has no methods and the binding only stores it, so no tap in the layout reaches
     * it.
     */
    private val clickHandler = object : PwdRetrieveClickHandler {}

    override fun layoutRes(): Int = R.layout.activity_pwd_retrieve

    override fun viewModelClass(): Class<PwdRetrieveViewModel> = PwdRetrieveViewModel::class.java

    override fun bindingVariables(): Map<Int, Any> = mapOf(BR.clickHandler to clickHandler)
}
