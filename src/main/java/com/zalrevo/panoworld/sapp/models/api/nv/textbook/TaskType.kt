/*
 * Task kinds carry integer codes 1 to 3, each one above its ordinal.
 */
package com.zalrevo.panoworld.sapp.models.api.nv.textbook

enum class TaskType(val value: Int) {
    READINGRESOURCE(1),
    VIDEODUBBING(2),
    CHILDRENSONG(3),
}
