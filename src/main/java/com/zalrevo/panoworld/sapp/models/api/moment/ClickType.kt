/*
 * Names two input choices: voice recording, or image and video.
 */
package com.zalrevo.panoworld.sapp.models.api.moment

enum class ClickType {
    RECORD_VOICE,
    IMAGE_VIDEO
}
