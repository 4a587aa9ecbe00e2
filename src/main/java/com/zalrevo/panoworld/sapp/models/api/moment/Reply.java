package com.zalrevo.panoworld.sapp.models.api.moment;

import java.util.List;

/**
 * Body of a reply to a moment: a voice reply (voice, voice_len) or a task's answers. The field
 * names are the JSON keys; Gson leaves the unset ones out.
 */
public class Reply {
    private int type;
    private String voice;
    private Integer voice_len;
    private List<MomentAnswer> answer;

    public void setType(int type) {
        this.type = type;
    }

    public void setVoice(String voice) {
        this.voice = voice;
    }

    public void setVoice_len(int voice_len) {
        this.voice_len = voice_len;
    }

    public void setAnswer(List<MomentAnswer> answer) {
        this.answer = answer;
    }
}
