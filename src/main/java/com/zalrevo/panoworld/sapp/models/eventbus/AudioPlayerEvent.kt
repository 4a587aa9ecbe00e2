/*
 * Event payload holding only a string tag; equality compares that tag.
 */
package com.zalrevo.panoworld.sapp.models.eventbus

data class AudioPlayerEvent(val tag: String) {

}
