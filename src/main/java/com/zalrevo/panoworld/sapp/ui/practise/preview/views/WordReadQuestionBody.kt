/*
 * Holds a word-reading question: the word with its image and audio strings.
 */
package com.zalrevo.panoworld.sapp.ui.practise.preview.views

internal data class WordReadQuestionBody(
        val image: String,
        val audio: String,
        val word: String
)
