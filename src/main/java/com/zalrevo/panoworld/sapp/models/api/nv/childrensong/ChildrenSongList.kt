/*
 * Pairs a list of children's song items with a Long task id.
 */
package com.zalrevo.panoworld.sapp.models.api.nv.childrensong

data class ChildrenSongList(val list:List<ChildrenSongListItem>, val taskId: Long)
