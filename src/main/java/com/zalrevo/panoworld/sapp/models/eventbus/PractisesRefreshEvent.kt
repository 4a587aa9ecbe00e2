/*
 * Marker class with no fields; only its type distinguishes this event.
 */
package com.zalrevo.panoworld.sapp.models.eventbus

class PractisesRefreshEvent
