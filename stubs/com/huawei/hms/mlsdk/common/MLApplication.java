// Stand-in for HMS ML Kit's MLApplication (HMS is not served): the default application, with no HMS
// context and no API key, so analyzers find no ML service.
package com.huawei.hms.mlsdk.common;

import android.content.Context;
import android.os.Bundle;

public class MLApplication {
    private static final MLApplication DEFAULT = new MLApplication(null, "default");
    private final Context appContext;
    private final String uniqueKey;

    private MLApplication(Context appContext, String uniqueKey) {
        this.appContext = appContext;
        this.uniqueKey = uniqueKey;
    }

    public static MLApplication getInstance() {
        return DEFAULT;
    }

    public Context getAppContext() {
        return appContext;
    }

    public String getUniqueKey() {
        return uniqueKey;
    }

    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putString("appName", uniqueKey);
        return bundle;
    }
}
