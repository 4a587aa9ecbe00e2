/*
 * Wraps a list of MessageItem records in one object.
 */
package com.zalrevo.panoworld.sapp.models.api.nv.message

data class MessageList(
        val list: List<MessageItem>
)
