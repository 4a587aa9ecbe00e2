/*
 * Holds a question body: one image path and a list of sentence items.
 */
package com.zalrevo.panoworld.sapp.ui.practise.preview.views

internal data class SceneFollowQuestionBody(
    val image: String,
    val items: List<SceneFollowQuestionItem>
)
