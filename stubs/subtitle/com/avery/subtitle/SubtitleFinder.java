// Stand-in for the subtitle library (com.avery.subtitle): finds the caption showing at a position.
package com.avery.subtitle;

import com.avery.subtitle.model.Subtitle;

import java.util.List;

public class SubtitleFinder {
    /** The caption whose [start, end] holds position (ms), or null between captions. */
    public static Subtitle find(int position, List<Subtitle> subtitles) {
        if (subtitles == null) return null;
        for (Subtitle subtitle : subtitles) {
            if (subtitle.start.mseconds <= position && position <= subtitle.end.mseconds) {
                return subtitle;
            }
        }
        return null;
    }
}
