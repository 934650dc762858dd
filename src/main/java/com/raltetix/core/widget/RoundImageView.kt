/*
 * Adds nothing to AppCompatImageView, so it draws exactly as its base class does.
 */
package com.raltetix.core.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

class RoundImageView(context: Context, attrs: AttributeSet?) : AppCompatImageView(context, attrs)
