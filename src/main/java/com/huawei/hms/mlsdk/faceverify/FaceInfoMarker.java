/*
 * Empty type for MLFaceInfo's extra constructor parameter; its builder passes null.
 */
package com.huawei.hms.mlsdk.faceverify;

class FaceInfoMarker {
    FaceInfoMarker() {
    }
}
