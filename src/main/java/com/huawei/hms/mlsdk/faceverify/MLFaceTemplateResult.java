/*
 * Pairs a template id with the face information it was built from. Both builder paths replace a
 * missing MLFaceInfo with one holding a null rectangle. As a result, every builder-made instance
 * has a non-null faceInfo, which equals relies on when it calls faceInfo.equals. Equality and
 * hashing both use the id and the face info.
 */
package com.huawei.hms.mlsdk.faceverify;

import com.huawei.hms.ml.common.utils.KeepOriginal;

import java.util.Objects;

public class MLFaceTemplateResult {

    private MLFaceInfo faceInfo; // The MLFaceInfo object used to store the matched face information.

    private int templateId; // The ID of the face template.

    MLFaceTemplateResult(MLFaceInfo faceInfo, int templateId, TemplateResultMarker marker) {
        this.faceInfo = faceInfo;
        this.templateId = templateId;
    }

    @KeepOriginal
    public MLFaceInfo getFaceInfo() {
        return faceInfo;
    }

    @KeepOriginal
    public int getTemplateId() {
        return templateId;
    }

    @KeepOriginal
    @Override
    public int hashCode() {
        return Objects.hash(faceInfo, getTemplateId());
    }

    @KeepOriginal
    @Override
    public boolean equals(Object another) {
        if (this == another) {
            return true;
        }

        if (!(another instanceof MLFaceTemplateResult)) {
            return false;
        }

        MLFaceTemplateResult mlFaceTemplateResult = (MLFaceTemplateResult)another;
        // Compares the int first and calls faceInfo.equals second; faceInfo is non-null for
        // instances made by TemplateResultBuilder.
        return templateId == mlFaceTemplateResult.templateId && faceInfo.equals(mlFaceTemplateResult.faceInfo);
    }


    public static class TemplateResultBuilder {
        /**
         * Defaults to 0 when setTemplateId is not called.
         */
        private int templateId;

        private MLFaceInfo faceInfo;

        public TemplateResultBuilder setFaceInfo(MLFaceInfo faceInfo) {
            // A null argument is stored as an MLFaceInfo with no rectangle rather than as null.
            if (faceInfo == null) {
                this.faceInfo = new MLFaceInfo.FaceInfoBuilder().build();
            } else {
                this.faceInfo = faceInfo;
            }
            return this;
        }

        public TemplateResultBuilder setTemplateId(int templateId) {
            this.templateId = templateId;
            return this;
        }

        public MLFaceTemplateResult build() {
            // Covers a builder whose setFaceInfo was never called.
            if (faceInfo == null) {
                faceInfo = new MLFaceInfo.FaceInfoBuilder().build();
            }

            return new MLFaceTemplateResult(faceInfo, templateId,null);
        }
    }
}
