/*
 * Immutable record of one chapter as listed in ChapterListData.
 */
package com.zalrevo.panoworld.sapp.models.api.nv.textbook

data class ChapterListItem(
    val xid: String,
    val textbookId: String,
    val intro: String,
    val name: String,
    val active: Int,
    val id: Int,
    val mark: String
)
