/*
 * Holds lesson reports in one list, compared element by element for equality.
 */
package com.zalrevo.panoworld.sapp.models.api.nv.report

data class ReportList(
    val lessonList: List<ReportItem>,
)
