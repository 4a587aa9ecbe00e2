/*
 * Describes one task item: its id, name, two icon URLs, and finished and locked flags.
 */
package com.zalrevo.panoworld.sapp.models.api.nv.home

data class AiCourseItem (
    val finished: Boolean,
    val iconFinishedUrl: String,
    val iconUrl: String,
    val id: Long,
    val locked: Boolean,
    val name: String
)
