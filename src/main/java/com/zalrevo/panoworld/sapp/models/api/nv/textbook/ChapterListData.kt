/*
 * Holds the chapter items carried as the data of ChapterListResponse.
 */
package com.zalrevo.panoworld.sapp.models.api.nv.textbook

data class ChapterListData(
    val list: List<ChapterListItem>
)
