/*
 * Lists two play modes, BASIC and MATERIAL, which carry no values.
 */
package com.zalrevo.panoworld.sapp.models.api.nv.textbook

enum class PlayType {
    BASIC,
    MATERIAL
}
