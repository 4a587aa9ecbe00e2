/*
 * Wraps the home list data with a type string, an integer code and an optional message.
 */
package com.zalrevo.panoworld.sapp.models.api.nv.home

data class HomeListResponse (
    val type: String,
    val code: Int,
    val codeMessage: String?,
    val data: HomeListData
)
