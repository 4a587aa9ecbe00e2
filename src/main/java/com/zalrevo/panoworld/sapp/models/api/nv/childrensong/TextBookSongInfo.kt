/*
 * Pairs one textbook with its songs. The songs list starts empty and, being a var, can be replaced
 * later.
 */
package com.zalrevo.panoworld.sapp.models.api.nv.childrensong

import com.zalrevo.panoworld.sapp.models.api.nv.textbook.TextbookListItem

data class TextBookSongInfo(
    val textbook: TextbookListItem,
    var songs: List<ChildrenSongListItem> = listOf() )
