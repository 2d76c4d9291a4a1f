// Stand-in for HMS's ParcelReader (HMS is not served): reads what ParcelWriter wrote, each field by its
// id; a missing or empty field gives the default.
package com.huawei.hms.base.common;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashMap;
import java.util.Map;

public class ParcelReader {
    private final Parcel in;
    private final int end;
    private final Map<Integer, Integer> fields = new HashMap<>();

    public ParcelReader(Parcel in) {
        this.in = in;
        int size = in.readInt();
        end = in.dataPosition() + size;
        while (in.dataPosition() < end) {
            int id = in.readInt();
            int length = in.readInt();
            if (length > 0) {
                fields.put(id, in.dataPosition());
            }
            in.setDataPosition(in.dataPosition() + length);
        }
    }

    public int readInt(int id, int def) {
        return at(id) ? in.readInt() : def;
    }

    public long readLong(int id, long def) {
        return at(id) ? in.readLong() : def;
    }

    public float readFloat(int id, float def) {
        return at(id) ? in.readFloat() : def;
    }

    public String createString(int id, String def) {
        return at(id) ? in.readString() : def;
    }

    public byte[] createByteArray(int id, byte[] def) {
        return at(id) ? in.createByteArray() : def;
    }

    public Bundle readBundle(int id, Bundle def) {
        return at(id) ? in.readBundle(getClass().getClassLoader()) : def;
    }

    public <T extends Parcelable> T readParcelable(int id, Parcelable.Creator<T> creator, T def) {
        return at(id) ? creator.createFromParcel(in) : def;
    }

    public <T> T[] createTypedArray(int id, Parcelable.Creator<T> creator, T[] def) {
        return at(id) ? in.createTypedArray(creator) : def;
    }

    public void finish() {
        in.setDataPosition(end);
    }

    private boolean at(int id) {
        Integer position = fields.get(id);
        if (position == null) return false;
        in.setDataPosition(position);
        return true;
    }
}
