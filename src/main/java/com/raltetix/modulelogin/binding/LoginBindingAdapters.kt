package com.raltetix.modulelogin.binding

import android.widget.TextView

object LoginBindingAdapters {
    /** Shows the points earned of those that can be earned, as "own/total". */
    @JvmStatic
    fun setIntegralText(view: TextView, own: Int, total: Int) {
        // For example, own 3 and total 10 show "3/10".
        view.text = "$own/$total"
    }
}
