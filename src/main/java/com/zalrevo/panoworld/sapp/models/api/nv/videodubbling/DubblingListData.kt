/*
 * Payload of a dubbing list response: the list items plus one task ID.
 */
package com.zalrevo.panoworld.sapp.models.api.nv.videodubbling

data class DubblingListData(
    val list: List<DubblingListItem>,
    val taskId: Long, // 任务taskId
)
