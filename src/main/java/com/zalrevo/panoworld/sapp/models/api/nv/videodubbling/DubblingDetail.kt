package com.zalrevo.panoworld.sapp.models.api.nv.videodubbling

/**
 * 视频配音详情
 */
data class DubblingDetail(
    val id: Int, // ID
    val chapterId: String, // 章节ID
    val name: String, // 名称
    val imageUrl: String, // 配图
    val lyricsUrl: String, // 歌词
    val videoUrl: String, // 视频内容
)
