// Stand-in for HMS ML Kit's MLException (HMS is not served): an error message with an error code.
package com.huawei.hms.mlsdk.common;

public class MLException extends Exception {
    private final int errCode;

    public MLException(String message, int errCode) {
        super(message);
        this.errCode = errCode;
    }
}
