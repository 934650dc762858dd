package com.raltetix.modulehome.viewholder

import androidx.recyclerview.widget.RecyclerView

/** One marquee step: the article row moves on by a pixel. */
fun RecyclerView.scrollArticles() = scrollBy(1, 0)
