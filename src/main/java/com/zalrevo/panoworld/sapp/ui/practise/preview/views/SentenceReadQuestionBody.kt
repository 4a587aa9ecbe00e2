package com.zalrevo.panoworld.sapp.ui.practise.preview.views

/**
 * Visible only in this file. It holds an image, an audio path and a sentence.
 */
private data class SentenceReadQuestionBody(val image:String,val audio:String,val sentence:String)
