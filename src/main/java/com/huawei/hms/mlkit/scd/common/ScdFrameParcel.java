/*
 * Carries one image frame for IRemoteScdDelegate.detect across the IPC boundary. The frame is raw
 * bytes with width, height, format, stride, timestamp and rotation, plus an optional Bitmap.
 * writeToParcel stores each field under a numbered id between beginObjectHeader and
 * finishObjectHeader. The protected Parcel constructor, reached through CREATOR, reads each field
 * back by the same id, giving a fallback value for each.
 */
package com.huawei.hms.mlkit.scd.common;

import android.graphics.Bitmap;
import android.os.Parcel;
import android.os.Parcelable;

import com.huawei.hms.base.common.AbstractSafeParcelable;
import com.huawei.hms.base.common.ParcelReader;
import com.huawei.hms.base.common.ParcelWriter;

public class ScdFrameParcel extends AbstractSafeParcelable {

    public static final Parcelable.Creator<ScdFrameParcel> CREATOR
            = new Parcelable.Creator<ScdFrameParcel>() {
        @Override
        public ScdFrameParcel createFromParcel(Parcel parcel) {
            return new ScdFrameParcel(parcel);
        }

        @Override
        public ScdFrameParcel[] newArray(int size) {
            return new ScdFrameParcel[size];
        }
    };
    public byte[] bytes;
    public int width;
    public int height;
    public int format;
    public int stride;
    public long timeStamp;
    public int rotation;
    public Bitmap bitmap;

    /**
     * For callers that fill the public fields directly. The ints and timeStamp start at 0, and
     * bytes and bitmap start at null.
     */
    public ScdFrameParcel() {
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        ParcelWriter writer = new ParcelWriter(out);
        // The returned position is passed to finishObjectHeader after the last field, so every
        // field write must sit between these two calls.
        int head = writer.beginObjectHeader();
        writer.writeByteArray(2, this.bytes, false);
        writer.writeInt(3, this.width);
        writer.writeInt(4, this.height);
        writer.writeInt(5, this.format);
        writer.writeInt(6, this.stride);
        writer.writeLong(7, this.timeStamp);
        writer.writeInt(8, this.rotation);
        writer.writeParcelable(9, this.bitmap, flags, false);
        writer.finishObjectHeader(head);
    }

    /**
     * Ids 2 to 9 must match writeToParcel one for one, each read paired with a fallback of 0 or
     * null.
     */
    protected ScdFrameParcel(Parcel in) {
        ParcelReader reader = new ParcelReader(in);
        this.bytes = reader.createByteArray(2, null);
        this.width = reader.readInt(3, 0);
        this.height = reader.readInt(4, 0);
        this.format = reader.readInt(5, 0);
        this.stride = reader.readInt(6, 0);
        this.timeStamp = reader.readLong(7, 0L);
        this.rotation = reader.readInt(8, 0);
        this.bitmap = reader.readParcelable(9, Bitmap.CREATOR, null);
        reader.finish();
    }
}
