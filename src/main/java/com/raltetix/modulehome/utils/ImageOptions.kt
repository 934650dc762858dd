package com.raltetix.modulehome.utils

import com.bumptech.glide.request.RequestOptions
import com.raltetix.modulehome.R

/**
 * How a leader's head image loads: the default head until it comes, or if it fails.
 */
object ImageOptions {
    /**
     * A new RequestOptions on every call, so callers can change theirs freely.
     */
    fun options(): RequestOptions =
        RequestOptions().placeholder(R.drawable.ic_default_head).error(R.drawable.ic_default_head)
}
