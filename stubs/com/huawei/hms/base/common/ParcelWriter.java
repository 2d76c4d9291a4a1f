// Stand-in for HMS's ParcelWriter (HMS is not served). An object is its byte size, then fields, each
// written as id, byte length, value; a null value is left out, or written with length 0 when asked.
package com.huawei.hms.base.common;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public class ParcelWriter {
    private final Parcel out;

    public ParcelWriter(Parcel out) {
        this.out = out;
    }

    public int beginObjectHeader() {
        int head = out.dataPosition();
        out.writeInt(0);
        return head;
    }

    public void finishObjectHeader(int head) {
        patch(head, out.dataPosition() - head - 4);
    }

    public void writeInt(int id, int value) {
        int start = begin(id);
        out.writeInt(value);
        end(start);
    }

    public void writeLong(int id, long value) {
        int start = begin(id);
        out.writeLong(value);
        end(start);
    }

    public void writeFloat(int id, float value) {
        int start = begin(id);
        out.writeFloat(value);
        end(start);
    }

    public void writeString(int id, String value, boolean writeNull) {
        if (skip(id, value, writeNull)) return;
        int start = begin(id);
        out.writeString(value);
        end(start);
    }

    public void writeByteArray(int id, byte[] value, boolean writeNull) {
        if (skip(id, value, writeNull)) return;
        int start = begin(id);
        out.writeByteArray(value);
        end(start);
    }

    public void writeBundle(int id, Bundle value, boolean writeNull) {
        if (skip(id, value, writeNull)) return;
        int start = begin(id);
        out.writeBundle(value);
        end(start);
    }

    public void writeParcelable(int id, Parcelable value, int flags, boolean writeNull) {
        if (skip(id, value, writeNull)) return;
        int start = begin(id);
        value.writeToParcel(out, flags);
        end(start);
    }

    public <T extends Parcelable> void writeTypedArray(int id, T[] value, int flags, boolean writeNull) {
        if (skip(id, value, writeNull)) return;
        int start = begin(id);
        out.writeTypedArray(value, flags);
        end(start);
    }

    /** True when the value is null: the field is then written empty (writeNull) or left out. */
    private boolean skip(int id, Object value, boolean writeNull) {
        if (value != null) return false;
        if (writeNull) end(begin(id));
        return true;
    }

    private int begin(int id) {
        out.writeInt(id);
        int start = out.dataPosition();
        out.writeInt(0);
        return start;
    }

    private void end(int start) {
        patch(start, out.dataPosition() - start - 4);
    }

    private void patch(int position, int value) {
        int now = out.dataPosition();
        out.setDataPosition(position);
        out.writeInt(value);
        out.setDataPosition(now);
    }
}
