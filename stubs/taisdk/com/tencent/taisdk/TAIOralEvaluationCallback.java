// Stand-in for the speech-evaluation SDK (com.tencent.taisdk): answer to start/stop.
package com.tencent.taisdk;

public interface TAIOralEvaluationCallback {
    void onResult(TAIError error);
}
