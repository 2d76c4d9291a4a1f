/*
 * Entry point that binds the current MLApplication and hands out analyzers. getInstance builds a
 * new factory on every call. Both getters delegate to MLFaceVerificationAnalyzer.create, so equal
 * settings for the same application return the cached analyzer. The no-argument getter uses a
 * shared default setting whose maximum face count is 1.
 */
package com.huawei.hms.mlsdk.faceverify;

import com.huawei.hms.ml.common.utils.KeepOriginal;
import com.huawei.hms.mlsdk.common.MLApplication;

public class MLFaceVerificationAnalyzerFactory {

    private static MLFaceVerificationAnalyzerSetting defaultSetting = new MLFaceVerificationAnalyzerSetting.Factory().create();

    private final MLApplication application;

    private MLFaceVerificationAnalyzerFactory(MLApplication application) {
        this.application = application;
    }

    @KeepOriginal
    public static MLFaceVerificationAnalyzerFactory getInstance() {
        MLApplication application = MLApplication.getInstance();
        return new MLFaceVerificationAnalyzerFactory(application);
    }

    @KeepOriginal
    public MLFaceVerificationAnalyzer getFaceVerificationAnalyzer() {
        return MLFaceVerificationAnalyzer.create(application, defaultSetting);
    }

    @KeepOriginal
    public MLFaceVerificationAnalyzer getFaceVerificationAnalyzer(MLFaceVerificationAnalyzerSetting setting) {
        return MLFaceVerificationAnalyzer.create(application, setting);
    }
}
