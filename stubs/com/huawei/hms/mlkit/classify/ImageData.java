// Stand-in for the image given to HMS ML Kit's native object tracker (HMS is not served).
package com.huawei.hms.mlkit.classify;

import android.graphics.Bitmap;

public class ImageData {
    private final byte[] bytes;
    private final Bitmap bitmap;
    private final int width;
    private final int height;
    private final int orientation;

    public ImageData(byte[] bytes, Bitmap bitmap, int width, int height, int orientation) {
        this.bytes = bytes;
        this.bitmap = bitmap;
        this.width = width;
        this.height = height;
        this.orientation = orientation;
    }
}
