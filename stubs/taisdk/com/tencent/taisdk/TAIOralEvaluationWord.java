// Stand-in for the speech-evaluation SDK (com.tencent.taisdk): one evaluated word.
package com.tencent.taisdk;

public class TAIOralEvaluationWord {
    public String word;
    /** 0 matched, 1 added, 2 missed, 3 repeated. */
    public int matchTag;
    public double pronAccuracy;
    /** Where the word was heard in the recording, in ms. */
    public int beginTime;
    public int endTime;
}
