/*
 * Serializable, so it can be put in an Intent or a Bundle. It holds one flag, isContainClassify.
 */
package com.raltetix.request.bean

import java.io.Serializable

data class SubjectArticleDetail(val isContainClassify: Boolean) : Serializable
