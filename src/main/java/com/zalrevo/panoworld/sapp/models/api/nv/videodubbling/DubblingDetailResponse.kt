package com.zalrevo.panoworld.sapp.models.api.nv.videodubbling

/**
 * 视频配音详情返回父实体
 */
data class DubblingDetailResponse(
    val type: String, // 类型
    val code: Int, // 消息码
    val codeMessage: String?, // 码解释
    val data: DubblingDetailData, // 数据实体
)
