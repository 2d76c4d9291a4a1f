package com.huawei.hms.mlkit.faceverify.data;

import android.graphics.Rect;

import com.huawei.hms.ml.common.utils.KeepOriginal;

/**
 * Face Template Result
 *
 */
public class FaceTemplateResult {
    // Face bounding box
    public Rect faceLocation;

    // Template id
    public int templateId;

    /**
     * Get face bounding box
     *
     * @return Face bounding box
     */
    @KeepOriginal
    public Rect getFaceLocation() {
        // Returns the stored Rect itself, which is null until set; changes made through it alter
        // this result.
        return faceLocation;
    }

    /**
     * Get template for id
     *
     * @return template id;
     */
    @KeepOriginal
    public int getTemplateId() {
        return templateId;
    }

    /**
     * set face bounding box
     *
     * @param faceLocation Face bounding box
     */
    @KeepOriginal
    public void setFaceLocation(Rect faceLocation) {
        // Keeps the reference as given, without copying it.
        this.faceLocation = faceLocation;
    }

    /**
     * set template for id
     *
     * @param templateId template id
     */
    @KeepOriginal
    public void setTemplateId(int templateId) {
        this.templateId = templateId;
    }
}
