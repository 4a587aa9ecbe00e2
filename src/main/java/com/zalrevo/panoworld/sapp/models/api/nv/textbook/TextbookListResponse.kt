/*
 * Wraps textbook list results with a status code; the message may be null, but data may not.
 */
package com.zalrevo.panoworld.sapp.models.api.nv.textbook

data class TextbookListResponse(
    val type: String,
    val code: Int,
    val codeMessage: String?,
    val data: TextbookListData
)
