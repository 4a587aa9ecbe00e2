// Stand-in for the speech-evaluation SDK (com.tencent.taisdk): one recorded fragment.
package com.tencent.taisdk;

public class TAIOralEvaluationData {
    public int seqId;
    /** True on the last fragment of a session. */
    public boolean bEnd;
    /** Encoded audio of this fragment, in the param's fileType. */
    public byte[] audio;
}
