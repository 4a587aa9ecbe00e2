/*
 * Plain class without fields, so two separate instances are never equal.
 */
package com.zalrevo.panoworld.sapp.models.eventbus

class UserProfileUpdateEvent
