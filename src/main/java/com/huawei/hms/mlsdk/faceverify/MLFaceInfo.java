/*
 * Value type wrapping the rectangle of one detected face. Equality and hash code depend only on
 * that rectangle through Objects.equals and Objects.hash, so two instances with null rectangles
 * are equal. Instances come from FaceInfoBuilder, which passes a null marker.
 */
package com.huawei.hms.mlsdk.faceverify;

import android.graphics.Rect;

import com.huawei.hms.ml.common.utils.KeepOriginal;

import java.util.Objects;

public class MLFaceInfo {

    private Rect faceRect; // Used to store the coordinates of the rectangular frame of the detected face.

    MLFaceInfo(Rect faceRect, FaceInfoMarker marker) {
        // The Rect is kept by reference, so later changes the caller makes to it show through
        // getFaceRect.
        this.faceRect = faceRect;
    }

    @KeepOriginal
    public Rect getFaceRect() {
        return faceRect;
    }

    @KeepOriginal
    @Override
    public int hashCode() {
        return Objects.hash(getFaceRect());
    }

    @KeepOriginal
    @Override
    public boolean equals(Object another) {
        if (this == another) {
            return true;
        }
        if (!(another instanceof MLFaceInfo)) {
            return false;
        }

        MLFaceInfo mlFaceInfo = (MLFaceInfo) another;

        return Objects.equals(getFaceRect(), mlFaceInfo.getFaceRect());
    }

    public static class FaceInfoBuilder {

        private Rect faceRect;

        public FaceInfoBuilder setFaceRect(Rect faceRect) {
            this.faceRect = faceRect;
            return this;
        }

        public MLFaceInfo build() {
            // faceRect stays null if setFaceRect was never called.
            return new MLFaceInfo(faceRect,null);
        }
    }

}
