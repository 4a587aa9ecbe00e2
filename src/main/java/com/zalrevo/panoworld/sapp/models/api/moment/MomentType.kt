/*
 * Pairs each moment kind with the integer code stored in value.
 */
package com.zalrevo.panoworld.sapp.models.api.moment

enum class MomentType(val value: Int) {
    SHARE(2),
    TASK(1)
}
