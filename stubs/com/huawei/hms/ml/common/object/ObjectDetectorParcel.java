// Stand-in for HMS ML Kit's ObjectDetectorParcel (HMS is not served): one detected object.
package com.huawei.hms.ml.common.object;

import android.graphics.Rect;

public class ObjectDetectorParcel {
    private final Rect rect;
    private final Integer classifyId;
    private final Float score;
    private final int trackingId;

    public ObjectDetectorParcel(Rect rect, Integer classifyId, Float score, int trackingId) {
        this.rect = rect;
        this.classifyId = classifyId;
        this.score = score;
        this.trackingId = trackingId;
    }
}
