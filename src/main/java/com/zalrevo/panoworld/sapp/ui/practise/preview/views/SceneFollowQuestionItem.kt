/*
 * Pairs an audio path with a sentence string for one item.
 */
package com.zalrevo.panoworld.sapp.ui.practise.preview.views

internal data class SceneFollowQuestionItem(
    val audio: String,
    val sentence: String
)
