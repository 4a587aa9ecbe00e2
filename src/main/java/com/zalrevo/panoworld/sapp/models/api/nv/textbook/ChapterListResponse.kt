/*
 * Chapter list reply: type, code, nullable codeMessage and required ChapterListData.
 */
package com.zalrevo.panoworld.sapp.models.api.nv.textbook

data class ChapterListResponse(
	val type: String,
	val code: Int,
	val codeMessage: String?,
	val data: ChapterListData
	)
