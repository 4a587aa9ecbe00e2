/*
 * Module-internal data: one image and audio, a candidate image list, and an integer answer.
 */
package com.zalrevo.panoworld.sapp.ui.practise.preview.views

internal data class PictureChooseBody(
    val image: String,
    val audio: String,
    val images: List<String>,
    val answer: Int
)
