package com.huawei.hms.mlkit.faceverify.data;

import android.graphics.Rect;

import com.huawei.hms.ml.common.utils.KeepOriginal;

/**
 * Result of Face Verify
 *
 */
public class FaceVerifyResult {
    // Face bounding box
    public Rect faceLocation;

    // Similarity
    public float similarity;

    // Template id
    public int templateImgId;

    /**
     * Get face location
     *
     * @return face location
     */
    @KeepOriginal
    public Rect getFaceLocation() {
        // Returns the stored Rect itself, or null until set. The fields are public, so they can
        // also change without the setters.
        return faceLocation;
    }

    /**
     * similarity of compared pictures
     *
     * @return result of comparison
     */
    @KeepOriginal
    public float getSimilarity() {
        return similarity;
    }

    /**
     * Template id
     *
     * @return get template id
     */
    @KeepOriginal
    public int getTemplateImgId() {
        return templateImgId;
    }

    /**
     * set face bounding box
     *
     * @param faceLocation Face bounding box
     */
    @KeepOriginal
    public void setFaceLocation(Rect faceLocation) {
        // Keeps the Rect reference as given, without copying it.
        this.faceLocation = faceLocation;
    }

    /**
     * set similarity
     *
     * @param similarity similarity
     */
    @KeepOriginal
    public void setSimilarity(float similarity) {
        // Stored as given; no range is enforced here.
        this.similarity = similarity;
    }

    /**
     * Template id
     *
     * @param templateImgId template id
     */
    @KeepOriginal
    public void setTemplateImgId(int templateImgId) {
        this.templateImgId = templateImgId;
    }
}
