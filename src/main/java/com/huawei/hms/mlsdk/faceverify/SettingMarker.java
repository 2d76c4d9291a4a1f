/*
 * Empty type for the setting constructor's last parameter; Factory passes null.
 */
package com.huawei.hms.mlsdk.faceverify;

class SettingMarker {
    SettingMarker() {
    }
}
