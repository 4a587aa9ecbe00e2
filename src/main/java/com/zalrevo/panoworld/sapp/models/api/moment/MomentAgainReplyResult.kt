/*
 * Pairs a total count with a list of MomentAgainReply entries.
 */
package com.zalrevo.panoworld.sapp.models.api.moment

data class MomentAgainReplyResult(val total: Int, val data: List<MomentAgainReply>)
