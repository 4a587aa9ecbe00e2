// Stand-in for the speech-evaluation SDK (com.tencent.taisdk): the settings of one evaluation.
package com.tencent.taisdk;

import android.content.Context;

public class TAIOralEvaluationParam {
    public Context context;
    public String sessionId;
    public String appId;
    public String soeAppId;
    public String secretId;
    public String secretKey;
    public String token;
    public String refText;
    /** 0 plain text, 1 phonetic text. */
    public int textMode;
    /** 0 free talk, 1 word, 2 sentence, 3 paragraph. */
    public int evalMode;
    public double scoreCoeff;
    /** 1 raw PCM, 2 wav, 3 mp3. */
    public int fileType;
    public int storageMode;
    public int workMode;
    public int timeout;
    public int retryTimes;
    public int serverType;
}
