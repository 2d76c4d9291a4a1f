/*
 * Empty package-private class with only a no-argument constructor.
 */
package com.huawei.hms.mlsdk.faceverify;

class UnusedMarker {
    UnusedMarker() {
    }
}
