package com.huawei.hms.mlkit.faceverify.data;

import com.huawei.hms.ml.common.utils.KeepOriginal;

/**
 * Face Verify
 *
 */
public class FaceVerifyOptions {
    /**
     * Options of Maximum number of faces
     */
    @KeepOriginal
    public static final String OPTIONS_MAX_FACE_NUM = "MaxFaceNum";
}
