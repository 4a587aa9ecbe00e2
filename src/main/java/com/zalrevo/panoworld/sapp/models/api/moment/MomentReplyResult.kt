/*
 * Pairs the server's total count with the list of replies returned.
 */
package com.zalrevo.panoworld.sapp.models.api.moment

data class MomentReplyResult(
    val total: Int,
    val data: List<MomentReply>
)
