/*
 * Describes one children's song: its ids, name, status, remarks and four resource URLs.
 */
package com.zalrevo.panoworld.sapp.models.api.nv.childrensong

/**
 * A plain class rather than a data class, so two items are equal only when they are the same
 * instance.
 */
class ChildrenSongListItem (val id: Int,val textbookId:String, val name: String, val lyricsUrl: String, val accompanimentUrl:String,val audioUrl: String,val imageUrl:String, val remarks:String, val status:String )
{

}
