/*
 * Hands out MLSceneDetectionAnalyzer instances bound to the default MLApplication, with either a
 * caller-supplied setting or a default one built once when the class loads; caching is left to the
 * analyzer's create.
 */
package com.huawei.hms.mlsdk.scd;

import com.huawei.hms.ml.common.utils.KeepOriginal;
import com.huawei.hms.mlsdk.common.MLApplication;

public class MLSceneDetectionAnalyzerFactory {
    private static MLSceneDetectionAnalyzerSetting defaultSetting = new MLSceneDetectionAnalyzerSetting.Factory().create();
    private final MLApplication application;

    private MLSceneDetectionAnalyzerFactory(MLApplication mLApplication) {
        this.application = mLApplication;
    }

    @KeepOriginal
    public static MLSceneDetectionAnalyzerFactory getInstance() {
        // Returns a new factory on each call, while the analyzers it yields are still shared
        // through the cache in create.
        return new MLSceneDetectionAnalyzerFactory(MLApplication.getInstance());
    }

    @KeepOriginal
    public MLSceneDetectionAnalyzer getSceneDetectionAnalyzer() {
        return MLSceneDetectionAnalyzer.create(this.application, defaultSetting);
    }

    @KeepOriginal
    public MLSceneDetectionAnalyzer getSceneDetectionAnalyzer(MLSceneDetectionAnalyzerSetting mLSceneDetectionAnalyzerSetting) {
        return MLSceneDetectionAnalyzer.create(this.application, mLSceneDetectionAnalyzerSetting);
    }
}
