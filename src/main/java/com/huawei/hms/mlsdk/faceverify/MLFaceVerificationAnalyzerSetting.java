/*
 * Immutable setting holding the most faces to verify per frame. equals and hashCode use only that
 * count, so two separately built settings with the same count are equal. Settings are made through
 * Factory, which starts at 1 and clamps requests into the range 1 to 3.
 */
package com.huawei.hms.mlsdk.faceverify;

import com.huawei.hms.ml.common.utils.KeepOriginal;

import java.util.Objects;

public class MLFaceVerificationAnalyzerSetting {


    private final int maxFaceDetected;

    MLFaceVerificationAnalyzerSetting(int maxFaceDetected, SettingMarker marker) {
        this.maxFaceDetected = maxFaceDetected;
    }

    @KeepOriginal
    public int getMaxFaceDetcted() {
        return maxFaceDetected;
    }

    @KeepOriginal
    @Override
    public boolean equals(Object another) {
        if (this == another) {
            return true;
        }
        if (!(another instanceof MLFaceVerificationAnalyzerSetting)) {
            return false;
        }
        MLFaceVerificationAnalyzerSetting faceVerifyAnalyzerSetting = (MLFaceVerificationAnalyzerSetting)another;
        return maxFaceDetected == faceVerifyAnalyzerSetting.maxFaceDetected;
    }

    @KeepOriginal
    @Override
    public int hashCode() {
        return Objects.hash(maxFaceDetected);
    }


    @KeepOriginal
    public static class Factory {
        private int maxFaceDetected = 1;


        public Factory setMaxFaceDetected(int maxFaceDetected) {
            // Clamps the request: 0 or -5 becomes 1, 7 becomes 3, and 2 stays 2.
            if (maxFaceDetected < 1) {
                this.maxFaceDetected = 1;
            } else if (maxFaceDetected > 3) {
                this.maxFaceDetected = 3;
            } else {
                this.maxFaceDetected = maxFaceDetected;
            }
            return this;
        }

        public MLFaceVerificationAnalyzerSetting create() {
            // Each call builds a new setting from the current value, so one factory can produce
            // several settings.
            return new MLFaceVerificationAnalyzerSetting(maxFaceDetected,null);
        }
    }
}
