/*
 * Empty type for MLFaceTemplateResult's last constructor parameter; its builder passes null.
 */
package com.huawei.hms.mlsdk.faceverify;

class TemplateResultMarker {
    TemplateResultMarker() {
    }
}
