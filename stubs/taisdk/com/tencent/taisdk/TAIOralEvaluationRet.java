// Stand-in for the speech-evaluation SDK (com.tencent.taisdk), whose cloud is not reachable here:
// the result of one evaluation.
package com.tencent.taisdk;

import java.util.ArrayList;
import java.util.List;

public class TAIOralEvaluationRet {
    /** Accuracy 0-100, fluency and completion 0-1. */
    public double pronAccuracy;
    public double pronFluency;
    public double pronCompletion;
    public List<TAIOralEvaluationWord> words = new ArrayList<>();
    /** Where the evaluated recording can be played back from. */
    public String audioUrl;
}
