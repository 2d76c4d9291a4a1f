package com.huawei.hms.mlkit.faceverify.data;

import android.graphics.Bitmap;
import android.util.Log;

import com.huawei.hms.ml.common.utils.KeepOriginal;

import java.util.Arrays;

/**
 * image data
 */
public class ImageData {
    public int width;

    public int height;

    public int rotation;

    public int format;

    public byte[] buffer;

    public Bitmap bitmap;

    /**
     * A non-null bitmap overrides the width and height passed in with its own size. The buffer is
     * kept by reference, not copied.
     */
    public ImageData(byte[] buffer, int width, int height, int rotation, int format, Bitmap bitmap) {
        this.buffer = buffer;
        this.width = width;
        this.height = height;
        this.rotation = rotation;
        this.format = format;
        if (bitmap != null) {
            this.bitmap = bitmap;
            this.width = bitmap.getWidth();
            this.height = bitmap.getHeight();
        }
    }

    /**
     * Create ImageData
     *
     * @param buffer bytes
     * @param width image width
     * @param height image height
     * @param rotation image rotation
     * @param format image format
     * @return ImageData, or null if the buffer is null or empty
     */
    public static ImageData create(byte[] buffer, int width, int height, int rotation, int format) {
        // Only this factory rejects a null or empty buffer; the public constructor accepts either.
        if (buffer == null || buffer.length == 0) {
            Log.e("FV_APK_ImageData", "Create ImageData failed, byte array is null or empty!");
            return null;
        }
        // No bitmap is passed, so width and height stay as given.
        return new ImageData(buffer, width, height, rotation, format, null);
    }

    /**
     * Get image data bytes
     *
     * @return image data bytes
     */
    @KeepOriginal
    public byte[] getBuffer() {
        // Never returns null: a missing buffer yields an empty array.
        if (buffer == null) {
            return new byte[0];
        }
        // Returns a copy, so callers cannot change the stored bytes through it. The public field
        // still exposes the original array.
        return Arrays.copyOf(buffer, buffer.length);
    }

    /**
     * Get image bitmap
     *
     * @return bitmap
     */
    @KeepOriginal
    public Bitmap getBitmap() {
        return bitmap;
    }

    /**
     * Get camera image format
     *
     * @return format
     */
    @KeepOriginal
    public int getFormat() {
        return format;
    }

    /**
     * Get camera image height
     *
     * @return height
     */
    @KeepOriginal
    public int getHeight() {
        return height;
    }

    /**
     * Get camera rotation
     *
     * @return camera rotation
     */
    @KeepOriginal
    public int getRotation() {
        return rotation;
    }

    /**
     * Get image width
     *
     * @return image width
     */
    @KeepOriginal
    public int getWidth() {
        return width;
    }
}
