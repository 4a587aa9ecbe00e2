/*
 * Wraps ChildrenSongList with a type, a numeric code and a nullable message.
 */
package com.zalrevo.panoworld.sapp.models.api.nv.childrensong

/**
 * textbookId is a var, so it can be set after construction.
 */
class ChildrenSongListResponse (val type: String, val code: Int,
                                val codeMessage: String?, val data: ChildrenSongList, var textbookId: String)
