package com.zalrevo.panoworld.sapp.ui.clazz.event;

/**
 * Posted on EventBus when a voice recording is done: the local file and its length in seconds.
 */
public class SoundInfoEvent {
    private final String url;
    private final int duration;

    public SoundInfoEvent(String url, int duration) {
        this.url = url;
        this.duration = duration;
    }

    public String getUrl() {
        return url;
    }

    public int getDuration() {
        return duration;
    }
}
