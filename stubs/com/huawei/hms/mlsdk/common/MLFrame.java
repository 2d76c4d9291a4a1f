// Stand-in for HMS ML Kit's MLFrame (HMS is not served): an image (bitmap and/or NV21 bytes) with its
// size, format and rotation.
package com.huawei.hms.mlsdk.common;

import android.graphics.Bitmap;

import java.nio.ByteBuffer;

public class MLFrame {
    private final Bitmap bitmap;
    private final ByteBuffer byteBuffer;
    private final Property property;

    MLFrame(Bitmap bitmap, ByteBuffer byteBuffer, Property property) {
        this.bitmap = bitmap;
        this.byteBuffer = byteBuffer;
        this.property = property;
    }

    /** The data is held ready as given, so there is nothing to convert. */
    public void initialize() {
    }

    public MLFrame getFrame(boolean needBitmap, boolean needBuffer) {
        return this;
    }

    public Property acquireProperty() {
        return property;
    }

    public Bitmap getPreviewBitmap() {
        return bitmap;
    }

    public Bitmap readBitmap() {
        return bitmap;
    }

    public ByteBuffer getByteBuffer() {
        return byteBuffer;
    }

    public static class Creator {
        private Bitmap bitmap;

        public Creator setBitmap(Bitmap bitmap) {
            this.bitmap = bitmap;
            return this;
        }

        public MLFrame create() {
            return new MLFrame(bitmap, null, new Property(bitmap.getWidth(), bitmap.getHeight(), 0, 0));
        }
    }

    public static class Property {
        private final int width;
        private final int height;
        private final int formatType;
        private final int quadrant;

        Property(int width, int height, int formatType, int quadrant) {
            this.width = width;
            this.height = height;
            this.formatType = formatType;
            this.quadrant = quadrant;
        }

        public int getWidth() {
            return width;
        }

        public int getHeight() {
            return height;
        }

        public int getFormatType() {
            return formatType;
        }

        public int getQuadrant() {
            return quadrant;
        }
    }
}
