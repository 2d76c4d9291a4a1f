/*
 * Holds one confidence threshold and never changes it. It is built only through Factory, whose
 * create passes 0.5 to the package-private constructor; Factory has no setter to change that
 * value.
 */
package com.huawei.hms.mlsdk.scd;

import com.huawei.hms.ml.common.utils.KeepOriginal;

/**
 * Scenes at or below the confidence threshold are not reported.
 */
public class MLSceneDetectionAnalyzerSetting {
    private final float confidence;

    MLSceneDetectionAnalyzerSetting(float confidence) {
        this.confidence = confidence;
    }

    @KeepOriginal
    public float getConfidence() {
        return confidence;
    }

    @KeepOriginal
    public static class Factory {
        private float confidence = 0.5f;

        public MLSceneDetectionAnalyzerSetting create() {
            return new MLSceneDetectionAnalyzerSetting(confidence);
        }
    }
}
