package com.zalrevo.panoworld.sapp.models.api.nv.home

/**课程列表接口返回体
 */
data class LessonListResponse(
    val type: String,
    val code: Int,
    val codeMessage: String?,
    val data: LessonListData
)
