// Stand-in for the subtitle library (com.avery.subtitle): one caption; lines of content are joined by "<br />".
package com.avery.subtitle.model;

public class Subtitle {
    public Time start;
    public Time end;
    public String content;
}
