package com.huawei.hms.mlsdk.scd;

import com.huawei.hms.ml.common.utils.KeepOriginal;

/**
 * One detected scene: its label and the confidence of it.
 */
@KeepOriginal
public class MLSceneDetection {
    private final String result;
    private final float confidence;

    public MLSceneDetection(String result, float confidence) {
        this.result = result;
        this.confidence = confidence;
    }
}
