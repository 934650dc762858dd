/*
 * Holds only a subject article's title and no other data.
 */
package com.raltetix.request.bean

data class SubjectArticleBean(val title: String)
