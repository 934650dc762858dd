/*
 * Shows a horizontal row of equally wide tab labels built from a Tabbar. Setting tabbar rebuilds
 * one TextView per item, and a click calls select. showSelection colours the selected label with
 * selectedColor and the others gray. select updates the position first, then gives the listener
 * the new and previous positions.
 */
package com.raltetix.modulehome.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import com.raltetix.core.bean.Tabbar

/**
 * The bottom tabs: one per tab bar item, the selected one in the theme colour.
 */
class BottomNavigationWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    interface OnTabSelectedListener {
        fun onTabSelected(position: Int, previousPosition: Int)
    }

    var onTabSelectedListener: OnTabSelectedListener? = null

    /**
     * The position is kept when tabbar is replaced; a position beyond the new tab count colours no
     * label.
     */
    var selectedPosition = 0
        private set

    var selectedColor: Int = Color.BLACK
        set(value) {
            field = value
            showSelection()
        }

    var tabbar: Tabbar? = null
        set(value) {
            field = value
            removeAllViews()
            value?.items?.forEachIndexed { position, item ->
                addView(TextView(context).apply {
                    text = item.title
                    gravity = Gravity.CENTER
                    setPadding(0, PADDING, 0, PADDING)
                    // Each label captures its own index, so a click selects by position.
                    setOnClickListener { select(position) }
                }, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
            }
            showSelection()
        }

    init {
        orientation = HORIZONTAL
    }

    fun select(position: Int) {
        val previous = selectedPosition
        selectedPosition = position
        showSelection()
        // The listener is called even when the same tab is clicked again, with equal positions.
        onTabSelectedListener?.onTabSelected(position, previous)
    }

    private fun showSelection() {
        // Every child is cast to TextView, which matches what tabbar adds.
        for (i in 0 until childCount) {
            (getChildAt(i) as TextView).setTextColor(if (i == selectedPosition) selectedColor else Color.GRAY)
        }
    }

    companion object {
        private const val PADDING = 24
    }
}
