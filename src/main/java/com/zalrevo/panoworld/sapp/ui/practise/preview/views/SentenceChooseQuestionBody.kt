package com.zalrevo.panoworld.sapp.ui.practise.preview.views

/**
 * Private to this file, so no other file can refer to it.
 */
private data class SentenceChooseQuestionBody(
    val answer: Int,
    val content: String,
    val audio: String,
    val options: List<String>
)
