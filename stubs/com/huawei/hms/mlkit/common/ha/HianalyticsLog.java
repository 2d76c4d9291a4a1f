// Stand-in for HMS ML Kit's HianalyticsLog (HMS analytics is not rebuilt): one usage record, kept locally.
package com.huawei.hms.mlkit.common.ha;

public class HianalyticsLog {
    private String apiName;
    private String moduleName;
    private String apkVersion;

    public HianalyticsLog setApiName(String apiName) {
        this.apiName = apiName;
        return this;
    }

    public HianalyticsLog setModuleName(String moduleName) {
        this.moduleName = moduleName;
        return this;
    }

    public HianalyticsLog setApkVersion(String apkVersion) {
        this.apkVersion = apkVersion;
        return this;
    }
}
