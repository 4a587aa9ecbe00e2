/*
 * Event holding a type code and one of three payloads: a position, a like flag or a MomentReply.
 * Each constructor sets only the type and its own payload, so the other fields keep their defaults
 * of 0, false or null.
 */
package com.zalrevo.panoworld.sapp.ui.clazz.event;

import com.zalrevo.panoworld.sapp.models.api.moment.MomentReply;

public class DetailEvent {

    int type;
    MomentReply reply;
    int position;
    boolean isLike;

    public DetailEvent(int type, int position) {
        this.type = type;
        this.position = position;
    }

    public DetailEvent(int type, boolean isLike) {
        this.type = type;
        this.isLike = isLike;
    }

    public DetailEvent(int type, MomentReply reply) {
        this.type = type;
        this.reply = reply;
    }

    public int getType() {
        return type;
    }

    public int getPosition() {
        return position;
    }

    public boolean isLike() {
        return isLike;
    }

    public MomentReply getReply() {
        return reply;
    }
}
