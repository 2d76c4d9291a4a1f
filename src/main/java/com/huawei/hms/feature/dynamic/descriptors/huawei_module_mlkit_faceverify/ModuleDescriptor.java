/*
 * Holds the fixed module identifier string and integer version constants for the face-verification
 * dynamic module.
 */
package com.huawei.hms.feature.dynamic.descriptors.huawei_module_mlkit_faceverify;

import com.huawei.hms.ml.common.utils.KeepOriginal;

@KeepOriginal
public class ModuleDescriptor {
    public static final String MODULE_ID = "huawei_module_mlkit_faceverify";

    public static final int MODULE_VERSION = 20200300;
}
