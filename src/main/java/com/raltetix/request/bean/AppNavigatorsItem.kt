/*
 * Holds one navigator entry; serializing it succeeds only if SubjectArticleDetail is Serializable
 * too.
 */
package com.raltetix.request.bean

import java.io.Serializable

data class AppNavigatorsItem(
	val imageUrl: String,
	val articleId: Int,
	val type: Int,
	val visibileSeconds: Int,
	val link: String,
	val subjectArticleDetail: SubjectArticleDetail,
	val startTime: String,
	val endTime: String
): Serializable
