// Stand-in for HMS ML Kit's AvailableAdapterManager (HMS is not served): no HMS Core is installed
// here, so no module is available and none can be downloaded.
package com.huawei.hms.mlsdk.internal.client.adapter;

import android.content.Context;

import com.huawei.hms.mlsdk.dynamic.IInitializer;

public final class AvailableAdapterManager {
    private static final AvailableAdapterManager INSTANCE = new AvailableAdapterManager();

    private AvailableAdapterManager() {
    }

    public static AvailableAdapterManager getInstance() {
        return INSTANCE;
    }

    public boolean isAvailable(Context context, IInitializer initializer) {
        return false;
    }

    public void notifyDownloadIfNeeded(Context context, IInitializer initializer) {
    }

    public void release(Context context) {
    }
}
