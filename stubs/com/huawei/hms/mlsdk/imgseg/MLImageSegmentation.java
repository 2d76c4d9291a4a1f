// Stand-in for the Huawei ML Kit segmentation result (com.huawei.hms.mlsdk.imgseg), which is not
// served: holds the cut-out foreground.
package com.huawei.hms.mlsdk.imgseg;

import android.graphics.Bitmap;

public class MLImageSegmentation {
    private final Bitmap foreground;

    MLImageSegmentation(Bitmap foreground) {
        this.foreground = foreground;
    }

    public Bitmap getForeground() {
        return foreground;
    }
}
