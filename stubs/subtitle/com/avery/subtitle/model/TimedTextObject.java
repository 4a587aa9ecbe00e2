// Stand-in for the subtitle library (com.avery.subtitle): a parsed subtitle file.
package com.avery.subtitle.model;

import java.util.TreeMap;

public class TimedTextObject {
    public String fileName;
    /** Captions keyed by start time in ms, so they iterate in playing order. */
    public TreeMap<Integer, Subtitle> captions = new TreeMap<>();
}
