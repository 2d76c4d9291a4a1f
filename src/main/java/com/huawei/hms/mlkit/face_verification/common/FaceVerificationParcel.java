/*
 * Holds one verification result, made up of a face rectangle, a similarity score and a template
 * id. It is moved through a parcel under fields 2, 3 and 4. The no-arg constructor and setters
 * build a result on the sending side, and the Parcel constructor rebuilds it on the receiving
 * side.
 */
package com.huawei.hms.mlkit.face_verification.common;

import android.graphics.Rect;
import android.os.Parcel;
import android.os.Parcelable;

import com.huawei.hms.base.common.AbstractSafeParcelable;
import com.huawei.hms.base.common.ParcelReader;
import com.huawei.hms.base.common.ParcelWriter;

public class FaceVerificationParcel extends AbstractSafeParcelable {
    public static final Parcelable.Creator<FaceVerificationParcel> CREATOR = new Parcelable.Creator<FaceVerificationParcel>() {
        @Override
        public FaceVerificationParcel createFromParcel(Parcel parcel) {
            return new FaceVerificationParcel(parcel);
        }

        @Override
        public FaceVerificationParcel[] newArray(int size) {
            return new FaceVerificationParcel[size];
        }
    };
    private Rect faceInfo;
    private float similarity;
    private int templateId;

    public FaceVerificationParcel() {
    }

    public FaceVerificationParcel(Parcel parcel) {
        ParcelReader reader = new ParcelReader(parcel);
        this.faceInfo = reader.readParcelable(2, Rect.CREATOR, null);
        // Absent fields give a null rectangle, similarity 0.0 and template id 0. A stored score of
        // 0.0 therefore reads the same as a missing one.
        this.similarity = reader.readFloat(3, 0.0f);
        this.templateId = reader.readInt(4, 0);
        reader.finish();
    }

    public Rect getFaceInfo() {
        return faceInfo;
    }

    public void setFaceInfo(Rect faceInfo) {
        this.faceInfo = faceInfo;
    }

    public float getSimilarity() {
        return similarity;
    }

    public void setSimilarity(float similarity) {
        this.similarity = similarity;
    }

    public int getTemplateId() {
        return templateId;
    }

    public void setTemplateId(int templateId) {
        this.templateId = templateId;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flag) {
        ParcelWriter writer = new ParcelWriter(parcel);
        int header = writer.beginObjectHeader();
        // Writes must keep the same field numbers and types as the reads in the Parcel
        // constructor.
        writer.writeParcelable(2, this.faceInfo, flag, false);
        writer.writeFloat(3, this.similarity);
        writer.writeInt(4, this.templateId);
        writer.finishObjectHeader(header);
    }
}
