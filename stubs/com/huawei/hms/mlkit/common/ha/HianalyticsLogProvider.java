// Stand-in for HMS ML Kit's HianalyticsLogProvider (HMS analytics is not rebuilt): hands out records
// and reports nothing.
package com.huawei.hms.mlkit.common.ha;

import android.content.Context;
import android.os.Bundle;

public final class HianalyticsLogProvider {
    private static final HianalyticsLogProvider INSTANCE = new HianalyticsLogProvider();

    private HianalyticsLogProvider() {
    }

    public static HianalyticsLogProvider getInstance() {
        return INSTANCE;
    }

    public void initTimer(String name) {
    }

    public void reportAndCancelTimer(String name) {
    }

    public HianalyticsLog logBegin(Context context, Bundle bundle) {
        return new HianalyticsLog();
    }

    public void logEnd(HianalyticsLog log) {
    }
}
