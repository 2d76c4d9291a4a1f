/*
 * Carries a face rectangle across a parcel through the field-numbered writer and reader. The
 * rectangle is stored under field 2, and the Parcel constructor reads it back from that same
 * field.
 */
package com.huawei.hms.mlkit.face_verification.common;

import android.graphics.Rect;
import android.os.Parcel;
import android.os.Parcelable;

import com.huawei.hms.base.common.AbstractSafeParcelable;
import com.huawei.hms.base.common.ParcelReader;
import com.huawei.hms.base.common.ParcelWriter;

public class FaceTempleParcel extends AbstractSafeParcelable {
    /**
     * Android rebuilds instances through this static CREATOR, which delegates to the Parcel
     * constructor.
     */
    public static final Parcelable.Creator<FaceTempleParcel> CREATOR = new Parcelable.Creator<FaceTempleParcel>() {
        @Override
        public FaceTempleParcel createFromParcel(Parcel parcel) {
            return new FaceTempleParcel(parcel);
        }

        @Override
        public FaceTempleParcel[] newArray(int size) {
            return new FaceTempleParcel[size];
        }
    };
    private Rect faceRect;
    private int id;

    public FaceTempleParcel() {
    }

    public FaceTempleParcel(Rect rect) {
        this.faceRect = rect;
    }

    public FaceTempleParcel(Parcel parcel) {
        ParcelReader reader = new ParcelReader(parcel);
        // A parcel without field 2 yields a null rectangle. finish() must come after the reads.
        this.faceRect = reader.readParcelable(2, Rect.CREATOR, null);
        reader.finish();
    }

    public Rect getFaceRect() {
        return faceRect;
    }

    public void setFaceRect(Rect faceRect) {
        this.faceRect = faceRect;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        ParcelWriter writer = new ParcelWriter(parcel);
        // The offset returned here must be passed to finishObjectHeader so the object's extent is
        // closed correctly.
        int header = writer.beginObjectHeader();
        writer.writeParcelable(2, this.faceRect, flags, false);
        writer.finishObjectHeader(header);
    }
}
