package com.zalrevo.panoworld.sapp.ui.checkpoint.follow.event

/**
 * Posted as a message object whose only payload is result: 1 when the record was stored, -1 when
 * it failed.
 */
class NextQuestionEvent(var result: Int) {
}
