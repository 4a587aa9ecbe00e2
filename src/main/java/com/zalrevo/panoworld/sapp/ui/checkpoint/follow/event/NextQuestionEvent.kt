package com.zalrevo.panoworld.sapp.ui.checkpoint.follow.event

/**
 * Posted as a message object whose only payload is i.
 */
class NextQuestionEvent(var i: Int) {
}
