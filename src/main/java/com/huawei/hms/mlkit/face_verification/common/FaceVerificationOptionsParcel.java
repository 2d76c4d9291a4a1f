/*
 * Wraps detector options, a Bundle and a maximum face count, for passing through a parcel. The
 * bundle goes under field 2 and the count under field 3, and both are read back in that order.
 */
package com.huawei.hms.mlkit.face_verification.common;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.huawei.hms.base.common.AbstractSafeParcelable;
import com.huawei.hms.base.common.ParcelReader;
import com.huawei.hms.base.common.ParcelWriter;

public class FaceVerificationOptionsParcel extends AbstractSafeParcelable {
    public static final Parcelable.Creator<FaceVerificationOptionsParcel> CREATOR = new Parcelable.Creator<FaceVerificationOptionsParcel>() {
        @Override
        public FaceVerificationOptionsParcel createFromParcel(Parcel parcel) {
            return new FaceVerificationOptionsParcel(parcel);
        }

        @Override
        public FaceVerificationOptionsParcel[] newArray(int size) {
            return new FaceVerificationOptionsParcel[size];
        }
    };
    public Bundle bundle;
    /**
     * Serialized next to the bundle and reached only through its getter and setter.
     */
    private int maxFaceDetcted;

    public FaceVerificationOptionsParcel(Bundle bundle) {
        this.bundle = bundle;
    }

    public FaceVerificationOptionsParcel(Parcel parcel) {
        ParcelReader reader = new ParcelReader(parcel);
        this.bundle = reader.readBundle(2, null);
        // When field 3 is absent the count defaults to 1. An object built from a Bundle alone
        // starts at 0 until setMaxFaceDetcted is called.
        this.maxFaceDetcted = reader.readInt(3, 1);
        reader.finish();
    }

    public int getMaxFaceDetcted() {
        return maxFaceDetcted;
    }

    public void setMaxFaceDetcted(int maxFaceDetcted) {
        this.maxFaceDetcted = maxFaceDetcted;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        ParcelWriter writer = new ParcelWriter(parcel);
        int header = writer.beginObjectHeader();
        writer.writeBundle(2, this.bundle, true);
        // Must stay field 3 with int type to match the read in the Parcel constructor.
        writer.writeInt(3, maxFaceDetcted);
        writer.finishObjectHeader(header);
    }
}
