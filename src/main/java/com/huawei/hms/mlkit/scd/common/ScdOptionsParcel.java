/*
 * Wraps a Bundle of options for the IRemoteScdDelegate calls, written and read as a single field
 * with id 2 inside a safe-parcelable header.
 */
package com.huawei.hms.mlkit.scd.common;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.huawei.hms.base.common.AbstractSafeParcelable;
import com.huawei.hms.base.common.ParcelReader;
import com.huawei.hms.base.common.ParcelWriter;

public class ScdOptionsParcel extends AbstractSafeParcelable {

    public static final Parcelable.Creator<ScdOptionsParcel> CREATOR
            = new Parcelable.Creator<ScdOptionsParcel>() {
        @Override
        public ScdOptionsParcel createFromParcel(Parcel parcel) {
            return new ScdOptionsParcel(parcel);
        }

        @Override
        public ScdOptionsParcel[] newArray(int size) {
            return new ScdOptionsParcel[size];
        }
    };
    public Bundle bundle;

    /**
     * Keeps the given Bundle reference as is, and nothing here rejects null.
     */
    public ScdOptionsParcel(Bundle bundle) {
        this.bundle = bundle;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        ParcelWriter writer = new ParcelWriter(out);
        int head = writer.beginObjectHeader();
        writer.writeBundle(2, this.bundle, true);
        writer.finishObjectHeader(head);
    }

    /**
     * CREATOR builds instances through this constructor, reading id 2 with null as the fallback.
     */
    public ScdOptionsParcel(Parcel in) {
        ParcelReader reader = new ParcelReader(in);
        this.bundle = reader.readBundle(2, null);
        reader.finish();
    }
}
