/*
 * Holds one frame: raw bytes with width, height, timestamp, format, stride and rotation, plus an
 * optional bitmap. createFromFrame stores each argument in a new instance without checks. The byte
 * array is shared with the caller, not copied, so later writes to it change the frame.
 */
package com.huawei.hms.mlkit.scd.data;

import android.graphics.Bitmap;

import com.huawei.hms.ml.common.utils.KeepOriginal;

/**
 * One frame as the native scene detector reads it.
 */
@KeepOriginal
public class ImageData {
    public byte[] buffer;
    public int width;
    public int height;
    public long timeStamp;
    public int format;
    public int stride;
    public int rotation;
    public Bitmap bitmap;

    public static ImageData createFromFrame(byte[] buffer, int width, int height, long timeStamp, int format, int stride, int rotation, Bitmap bitmap) {
        ImageData imageData = new ImageData();
        imageData.buffer = buffer;
        imageData.width = width;
        imageData.height = height;
        imageData.timeStamp = timeStamp;
        imageData.format = format;
        imageData.stride = stride;
        imageData.rotation = rotation;
        imageData.bitmap = bitmap;
        return imageData;
    }
}
