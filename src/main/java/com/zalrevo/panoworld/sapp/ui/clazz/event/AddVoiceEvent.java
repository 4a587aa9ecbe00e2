/*
 * Carries no fields, so an instance signals only by its type.
 */
package com.zalrevo.panoworld.sapp.ui.clazz.event;

public class AddVoiceEvent {
}
