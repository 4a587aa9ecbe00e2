// Stand-in for the subtitle library (com.avery.subtitle): reads SubRip (.srt) text.
package com.avery.subtitle.format;

import com.avery.subtitle.model.Subtitle;
import com.avery.subtitle.model.Time;
import com.avery.subtitle.model.TimedTextObject;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class FormatSRT {
    private static final Pattern TIMES = Pattern.compile(
            "(\\d+):(\\d{1,2}):(\\d{1,2})[,.](\\d{1,3})\\s*-->\\s*(\\d+):(\\d{1,2}):(\\d{1,2})[,.](\\d{1,3})");

    /**
     * Blocks are "index, start --> end, text lines", separated by blank lines. A block without a
     * time line is skipped; captions that start at the same ms keep their order by key + 1.
     */
    public TimedTextObject parseFile(String fileName, InputStream is) throws IOException {
        TimedTextObject tto = new TimedTextObject();
        tto.fileName = fileName;
        BufferedReader reader = new BufferedReader(new InputStreamReader(is, StandardCharsets.UTF_8));
        Subtitle caption = null;
        StringBuilder text = new StringBuilder();
        String line;
        while (true) {
            line = reader.readLine();
            if (line != null) line = line.replace("\uFEFF", "").trim();
            if (line == null || line.isEmpty()) {
                if (caption != null) {
                    caption.content = text.toString();
                    int key = caption.start.mseconds;
                    while (tto.captions.containsKey(key)) key++;
                    tto.captions.put(key, caption);
                    caption = null;
                    text.setLength(0);
                }
                if (line == null) break;
                continue;
            }
            Matcher m = TIMES.matcher(line);
            if (caption == null) {
                if (m.find()) {
                    caption = new Subtitle();
                    caption.start = new Time(ms(m, 1));
                    caption.end = new Time(ms(m, 5));
                }
                // Otherwise it is the index line.
                continue;
            }
            if (text.length() > 0) text.append("<br />");
            text.append(line);
        }
        return tto;
    }

    private static int ms(Matcher m, int group) {
        String fraction = (m.group(group + 3) + "00").substring(0, 3);
        return ((Integer.parseInt(m.group(group)) * 60 + Integer.parseInt(m.group(group + 1))) * 60
                + Integer.parseInt(m.group(group + 2))) * 1000 + Integer.parseInt(fraction);
    }
}
