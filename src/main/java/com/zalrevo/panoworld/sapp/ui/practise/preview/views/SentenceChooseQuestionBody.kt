package com.zalrevo.panoworld.sapp.ui.practise.preview.views

/**
 * The body of a sentence-choice question, read by SentenceChooseView.
 */
data class SentenceChooseQuestionBody(
    val answer: Int,
    val content: String,
    val audio: String,
    val options: List<String>
)
