// Stand-in for HMS ML Kit's AbstractInitializer (HMS is not served): no HMS Core holds the dynamic
// module here, so no delegate is ever loaded and callers take their "delegate is null" branch.
package com.huawei.hms.mlsdk.dynamic;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;

public abstract class AbstractInitializer implements IInitializer {
    private Context context;

    protected int getMinApkVersion() {
        return 0;
    }

    protected abstract String getModuleName();

    public abstract String getCreatorClass();

    protected abstract IInterface generateDynamicDelegateBridge(IBinder binder) throws Exception;

    @Override
    public void initial(Context context) {
        this.context = context;
    }

    @Override
    public synchronized IInterface getDynamicDelegate() {
        return null;
    }

    @Override
    public Context getDynamicContext() {
        return context;
    }

    @Override
    public void release() {
    }
}
