package com.zalrevo.panoworld.sapp.ui.practise.preview.views

/**
 * Read by SentenceReadView. It holds an image, an audio path and a sentence.
 */
data class SentenceReadQuestionBody(val image:String,val audio:String,val sentence:String)
