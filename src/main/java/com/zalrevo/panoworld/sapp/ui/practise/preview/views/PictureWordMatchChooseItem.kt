/*
 * Public value pairing an image string and an audio string with a word.
 */
package com.zalrevo.panoworld.sapp.ui.practise.preview.views

data class PictureWordMatchChooseItem(
    val image: String,
    val audio: String,
    val word: String
)
