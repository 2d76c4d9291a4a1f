package com.huawei.hms.mlsdk.scd;

/**
 * Empty type. The RemoteSceneDetector constructor takes and ignores it; the holder passes null.
 */
class ScdBuilder {
    ScdBuilder() {
    }
}
