/*
 * Pairs a total count with a list of MomentLikeUser entries.
 */
package com.zalrevo.panoworld.sapp.models.api.moment

data class MomentLikeResult(val total: Int, val data: List<MomentLikeUser>)
