// Stand-in for HMS's AbstractSafeParcelable (HMS is not served): a Parcelable written field by field
// through ParcelWriter and read back through ParcelReader.
package com.huawei.hms.base.common;

import android.os.Parcelable;

public abstract class AbstractSafeParcelable implements Parcelable {
    @Override
    public int describeContents() {
        return 0;
    }
}
