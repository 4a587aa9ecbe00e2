/*
 * Class items together with a separate total count from the server.
 */
package com.zalrevo.panoworld.sapp.models.api.student

data class ClazzListResult(
    val data: List<ClazzListItem>,
    val total: Int
)
