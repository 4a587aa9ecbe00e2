// Stand-in for the subtitle library (com.avery.subtitle): a point in a media's timeline.
package com.avery.subtitle.model;

public class Time {
    public int mseconds;

    public Time(int mseconds) {
        this.mseconds = mseconds;
    }
}
