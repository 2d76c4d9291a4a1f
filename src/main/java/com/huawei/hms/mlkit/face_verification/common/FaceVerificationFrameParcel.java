/*
 * Packs one image frame into a parcel under fields 2 to 7: the raw bytes, width, height, rotation,
 * format and an optional bitmap. The Parcel constructor reads them back with the same numbering.
 * The public constructor clones the byte array, so later changes to the caller's array don't reach
 * this object.
 */
package com.huawei.hms.mlkit.face_verification.common;

import android.graphics.Bitmap;
import android.os.Parcel;
import android.os.Parcelable;

import com.huawei.hms.base.common.AbstractSafeParcelable;
import com.huawei.hms.base.common.ParcelReader;
import com.huawei.hms.base.common.ParcelWriter;

public class FaceVerificationFrameParcel extends AbstractSafeParcelable {
    public static final Parcelable.Creator<FaceVerificationFrameParcel> CREATOR = new Parcelable.Creator<FaceVerificationFrameParcel>() {
        @Override
        public FaceVerificationFrameParcel createFromParcel(Parcel parcel) {
            return new FaceVerificationFrameParcel(parcel);
        }

        @Override
        public FaceVerificationFrameParcel[] newArray(int size) {
            return new FaceVerificationFrameParcel[size];
        }
    };
    public Bitmap bitmap;
    public byte[] bytes;
    public int format;
    public int height;
    public int rotation;
    public int width;

    @Override
    public void writeToParcel(Parcel parcel, int flag) {
        ParcelWriter writer = new ParcelWriter(parcel);
        int header = writer.beginObjectHeader();
        // Each field number and type here must match the read in the Parcel constructor. Changing
        // one side alone breaks decoding.
        writer.writeByteArray(2, this.bytes, false);
        writer.writeInt(3, this.width);
        writer.writeInt(4, this.height);
        writer.writeInt(5, this.rotation);
        writer.writeInt(6, this.format);
        writer.writeParcelable(7, this.bitmap, flag, false);
        writer.finishObjectHeader(header);
    }

    public FaceVerificationFrameParcel(byte[] bytes, int width, int height, int rotation, int format, Bitmap bitmap) {
        // A null array stays null instead of being cloned.
        if (bytes == null) {
            this.bytes = null;
        } else {
            this.bytes = (byte[]) bytes.clone();
        }
        this.width = width;
        this.height = height;
        this.rotation = rotation;
        this.format = format;
        this.bitmap = bitmap;
    }

    protected FaceVerificationFrameParcel(Parcel parcel) {
        ParcelReader reader = new ParcelReader(parcel);
        // Absent fields fall back to a null byte array, zero for each int and a null bitmap.
        this.bytes = reader.createByteArray(2, null);
        this.width = reader.readInt(3, 0);
        this.height = reader.readInt(4, 0);
        this.rotation = reader.readInt(5, 0);
        this.format = reader.readInt(6, 0);
        this.bitmap = reader.readParcelable(7, Bitmap.CREATOR, null);
        reader.finish();
    }
}
