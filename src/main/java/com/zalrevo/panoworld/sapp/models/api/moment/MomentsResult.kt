/*
 * Pairs a total count with a mutable list of moments.
 */
package com.zalrevo.panoworld.sapp.models.api.moment

data class MomentsResult(
    val total: Int,
    val data: MutableList<Moment>
)
