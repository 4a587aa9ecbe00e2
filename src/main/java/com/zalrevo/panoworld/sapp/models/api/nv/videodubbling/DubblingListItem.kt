package com.zalrevo.panoworld.sapp.models.api.nv.videodubbling

/**
 * 视频配音列表
 */
data class DubblingListItem(
    val id: Int, // ID
    val chapterId: String, // 章节ID
    val chapterMark: String, // 章节标志
    val name: String, // 名称
    val imageUrl: String, // 配图
    val remarks: String, // 备注
    val status: String, // 状态
    val done: Boolean, // 是否结束
)
