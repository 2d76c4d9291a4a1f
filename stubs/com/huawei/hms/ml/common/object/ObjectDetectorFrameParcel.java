// Stand-in for HMS ML Kit's ObjectDetectorFrameParcel (HMS is not served): one frame to detect objects in.
package com.huawei.hms.ml.common.object;

import android.graphics.Bitmap;

public class ObjectDetectorFrameParcel {
    public byte[] bytes;
    public Bitmap bitmap;
    public int width;
    public int height;
    public int rotation;
}
