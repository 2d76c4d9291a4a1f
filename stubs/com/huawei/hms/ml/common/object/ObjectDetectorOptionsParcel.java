// Stand-in for HMS ML Kit's ObjectDetectorOptionsParcel (HMS is not served): the detection options.
package com.huawei.hms.ml.common.object;

import android.os.Bundle;

public class ObjectDetectorOptionsParcel {
    public Bundle bundle;
    public int detectorMode;
    public boolean isMultipleObjects;
    public boolean isClassification;
}
