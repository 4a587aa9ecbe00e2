/*
 * Declares a field-less event class, so its type alone carries the signal.
 */
package com.zalrevo.panoworld.sapp.models.eventbus

class JoinClazzEvent
