// Stand-in for the Huawei ML Kit image-segmentation setting (com.huawei.hms.mlsdk.imgseg), which
// is not served.
package com.huawei.hms.mlsdk.imgseg;

public class MLImageSegmentationSetting {
    public static final int BODY_SEG = 0;
    private final int analyzerType;

    private MLImageSegmentationSetting(int analyzerType) {
        this.analyzerType = analyzerType;
    }

    public int getAnalyzerType() {
        return analyzerType;
    }

    /**
     * Only the analyzer type can be set, while ML Kit's factory also takes exactness and scene.
     */
    public static class Factory {
        private int analyzerType = BODY_SEG;

        public Factory setAnalyzerType(int analyzerType) {
            this.analyzerType = analyzerType;
            return this;
        }

        public MLImageSegmentationSetting create() {
            return new MLImageSegmentationSetting(analyzerType);
        }
    }
}
