/*
 * A plain AppCompatTextView; CoreBindingAdapters.setCollapsibleText sets its line limit and
 * ellipsis.
 */
package com.raltetix.core.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

class CollapsibleTextView(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs)
