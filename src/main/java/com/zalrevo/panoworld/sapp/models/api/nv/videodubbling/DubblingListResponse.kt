package com.zalrevo.panoworld.sapp.models.api.nv.videodubbling

/**
 * 视频配音列表返回父实体
 */
data class DubblingListResponse(
    val type: String, // 类型
    val code: Int, // 消息码
    val codeMessage: String?, // 码解释
    val data: DubblingListData, // 数据内容
)
