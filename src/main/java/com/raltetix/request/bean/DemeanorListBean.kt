package com.raltetix.request.bean

/**
 * A leader: name, job, head image (style 0 round, 1 wide), the job description (shown when
 * isShowDescription) and the resume.
 */
data class DemeanorListBean(
    val id: Int,
    val displayName: String?,
    val jobName: String?,
    val jobDescription: String?,
    val headImage: String?,
    val headImageStyle: Int,
    val isShowDescription: Boolean,
    val resume: String?
)
