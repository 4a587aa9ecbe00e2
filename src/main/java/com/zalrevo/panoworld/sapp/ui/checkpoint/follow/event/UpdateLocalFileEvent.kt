/*
 * Holds no data, so the event's type alone is the message.
 */
package com.zalrevo.panoworld.sapp.ui.checkpoint.follow.event

class UpdateLocalFileEvent {
}
