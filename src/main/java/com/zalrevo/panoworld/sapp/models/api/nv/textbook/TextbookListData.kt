/*
 * Carries the textbook entries as a non-null list, which may be empty.
 */
package com.zalrevo.panoworld.sapp.models.api.nv.textbook

data class TextbookListData(
    val list: List<TextbookListItem>
)
