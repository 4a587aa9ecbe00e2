package com.zalrevo.panoworld.sapp.models.api.moment;

/**
 * Body of a voice comment on a reply; at_uid is the user answered.
 */
public class Comment {
    private String at_uid;
    private String voice;
    private int voice_len;

    public void setAt_uid(String at_uid) {
        this.at_uid = at_uid;
    }

    public void setVoice(String voice) {
        this.voice = voice;
    }

    public void setVoice_len(int voice_len) {
        this.voice_len = voice_len;
    }
}
