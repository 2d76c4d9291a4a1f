/*
 * Empty type for the initializer's constructor parameter; the singleton holder passes null.
 */
package com.huawei.hms.mlsdk.faceverify;

class InitializerMarker {
    InitializerMarker() {
    }
}
