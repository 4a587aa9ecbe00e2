/*
 * Generic page of results with a next-page number and total.
 */
package com.zalrevo.panoworld.sapp.models.api.nv

data class BaseList<T>(
    val nextPage: Int,
    val result: List<T>,
    val total: Int
)
