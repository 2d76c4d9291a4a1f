/*
 * Result of matching one detected face against the stored templates: face information, similarity
 * and template id. Built by VerificationResultBuilder, which replaces a missing MLFaceInfo with an
 * empty one, so faceInfo is non-null for builder-made results. Equality and hashing cover only the
 * face info and the similarity. Results that differ only in template id therefore compare equal.
 */
package com.huawei.hms.mlsdk.faceverify;

import com.huawei.hms.ml.common.utils.KeepOriginal;

import java.util.Objects;

public class MLFaceVerificationResult
{
    private MLFaceInfo faceInfo; // The MLFaceInfo object used to store the matched face information.

    /**
     * Final, unlike the other two fields; 0.0 when the builder's setter was never called.
     */
    private final float similarity; // Used to store the similarity between the face template and the matched face.

    private int templateId; // The face template ID of the matched face.

    MLFaceVerificationResult(MLFaceInfo faceInfo, int templateId, float similarity, VerificationResultMarker marker) {
        this.templateId = templateId;
        this.faceInfo = faceInfo;
        this.similarity = similarity;
    }


    @KeepOriginal
    public MLFaceInfo getFaceInfo() {
        return faceInfo;
    }

    @KeepOriginal
    public float getSimilarity() {
        return similarity;
    }

    @KeepOriginal
    public int getTemplateId() {
        return templateId;
    }

    @KeepOriginal
    @Override
    public int hashCode() {
        return Objects.hash(faceInfo, getSimilarity());
    }

    @KeepOriginal
    @Override
    public boolean equals(Object another) {
        if (this == another) {
            return true;
        }

        if (!(another instanceof MLFaceVerificationResult)) {
            return false;
        }

        MLFaceVerificationResult mlFaceVerificationResult = (MLFaceVerificationResult)another;
        // Float.compare treats NaN as equal to itself and separates 0.0 from -0.0, matching the
        // boxed Float that hashCode passes to Objects.hash.
        return Float.compare(mlFaceVerificationResult.getSimilarity(), getSimilarity()) == 0
                && faceInfo.equals(mlFaceVerificationResult.faceInfo);
    }

    public static class VerificationResultBuilder {

        /**
         * The template id and similarity default to 0 when their setters are not called.
         */
        private int templateId;

        private MLFaceInfo faceInfo;

        private float similarity;

        public VerificationResultBuilder setTemplateId(int templateId) {
            this.templateId = templateId;
            return this;
        }

        public VerificationResultBuilder setFaceInfo(MLFaceInfo faceInfo) {
            // A null argument is stored as an MLFaceInfo with no rectangle rather than as null.
            if (faceInfo == null) {
                this.faceInfo = new MLFaceInfo.FaceInfoBuilder().build();
            } else {
                this.faceInfo = faceInfo;
            }
            return this;
        }

        public VerificationResultBuilder setSimilarity(float similarity) {
            this.similarity = similarity;
            return this;
        }

        public MLFaceVerificationResult build() {
            // Covers a builder whose setFaceInfo was never called.
            if (faceInfo == null) {
                faceInfo = new MLFaceInfo.FaceInfoBuilder().build();
            }

            return new MLFaceVerificationResult(faceInfo, templateId,similarity,null);
        }
    }
}
