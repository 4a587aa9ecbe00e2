/*
 * Holds the language value returned as a moment setting response's result.
 */
package com.zalrevo.panoworld.sapp.models.api.moment

data class MomentSettingResult(
    val language: String
)
