/*
 * Holds the fixed module identifier string and integer version constants describing the
 * scene-detection dynamic module.
 */
package com.huawei.hms.feature.dynamic.descriptors.huawei_module_mlkit_scenedetection;

import com.huawei.hms.ml.common.utils.KeepOriginal;

@KeepOriginal
public class ModuleDescriptor {
    public static final String MODULE_ID = "huawei_module_mlkit_scenedetection";
    
    public static final int MODULE_VERSION = 20003300;
}
