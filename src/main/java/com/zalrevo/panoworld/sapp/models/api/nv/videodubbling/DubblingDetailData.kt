/*
 * Holds one video dubbing detail as the data payload of a detail response.
 */
package com.zalrevo.panoworld.sapp.models.api.nv.videodubbling

data class DubblingDetailData(
    val videoDubbing: DubblingDetail, // 视频配音
)
