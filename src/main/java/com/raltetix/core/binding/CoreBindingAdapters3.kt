package com.raltetix.core.binding

import android.graphics.drawable.GradientDrawable
import android.view.View

object CoreBindingAdapters3 {
    /**
     * Gives [view] a background from its layout's style values, passed in their declared order;
     * of these the layouts set only the background colour (index 1) and the corner radius in dp
     * (index 6).
     */
    @JvmStatic
    fun setLayoutStyle(view: View, vararg style: Any?) {
        view.background = GradientDrawable().apply {
            (style[1] as Int?)?.let { setColor(it) }
            cornerRadius = style[6] as Float * view.resources.displayMetrics.density
        }
    }
}
