// Stand-in for the speech-evaluation SDK (com.tencent.taisdk): recorder settings.
package com.tencent.taisdk;

public class TAIRecorderParam {
    public int fragSize = 1024;
    public boolean fragEnable;
    /** With VAD on, onEndOfSpeech fires after vadInterval ms of silence. */
    public boolean vadEnable;
    public int vadInterval = 5000;
}
