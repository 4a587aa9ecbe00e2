// Stand-in for the speech-evaluation SDK (com.tencent.taisdk): audio fragments, results and speech end.
package com.tencent.taisdk;

public interface TAIOralEvaluationListener {
    void onEvaluationData(TAIOralEvaluationData data, TAIOralEvaluationRet ret, TAIError error);

    void onVolumeChanged(int volume);

    void onEndOfSpeech();
}
