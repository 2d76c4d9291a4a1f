/*
 * Empty type for MLFaceVerificationResult's last constructor parameter; its builder passes null.
 */
package com.huawei.hms.mlsdk.faceverify;

class VerificationResultMarker {
    VerificationResultMarker() {
    }
}
