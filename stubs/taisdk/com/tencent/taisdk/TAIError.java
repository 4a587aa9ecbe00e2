// Stand-in for the speech-evaluation SDK (com.tencent.taisdk): the outcome of a call, code 0 on success.
package com.tencent.taisdk;

public class TAIError {
    public int code;
    public String desc;
    public String requestId;

    public TAIError() {
    }

    TAIError(int code, String desc) {
        this.code = code;
        this.desc = desc;
    }
}
