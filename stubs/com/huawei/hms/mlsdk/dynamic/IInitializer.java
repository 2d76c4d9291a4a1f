// Stand-in for HMS ML Kit's IInitializer (HMS is not served): loads a dynamic ML module and hands out its delegate.
package com.huawei.hms.mlsdk.dynamic;

import android.content.Context;
import android.os.IInterface;

public interface IInitializer {
    void initial(Context context);

    IInterface getDynamicDelegate();

    Context getDynamicContext();

    void release();
}
