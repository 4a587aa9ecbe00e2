/*
 * Wraps GameReportData with a type, a numeric code and a nullable message.
 */
package com.zalrevo.panoworld.sapp.models.api.nv.game

data class GameReportResponse( val type: String, val code: Int,
                               val codeMessage: String?, val data: GameReportData)
