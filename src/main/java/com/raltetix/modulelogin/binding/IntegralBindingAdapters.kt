package com.raltetix.modulelogin.binding

import android.widget.TextView
import com.raltetix.modulelogin.R
import com.raltetix.request.bean.InviteBean

object IntegralBindingAdapters {
    /** Shows how many people the member has invited. */
    @JvmStatic
    fun setInviteInfo(view: TextView, info: InviteBean?) {
        // A null info clears the text. Otherwise the count is myInviteList's size; for example, 3
        // invited fills the string with 3.
        view.text = info?.let { view.resources.getString(R.string.login_invite_info, it.myInviteList.size) }
    }

    @JvmStatic
    fun setIntegral(view: TextView, integral: Int) {
        // Plain decimal; for example, 120 shows "120".
        view.text = integral.toString()
    }

    /** Shows [value] in [format]; nothing while there is no value. */
    @JvmStatic
    fun setFormatText(view: TextView, format: String, value: Int?) {
        // Uses the default locale, so the digits follow the device. For example, "%d pts" with 5
        // gives "5 pts".
        view.text = value?.let { String.format(format, it) }
    }
}
