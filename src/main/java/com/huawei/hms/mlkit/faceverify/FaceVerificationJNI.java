/*
 * Declares the native entry points for face verification and loads the library that implements
 * them. initialize takes four model byte arrays. getFaceSimilarity and setFaceTemplate take an
 * option map and an image and fill the caller's result list, and destroy takes no arguments.
 * loadNativeLibrary only logs a failure to load, so later calls to any native method would throw
 * UnsatisfiedLinkError.
 */
package com.huawei.hms.mlkit.faceverify;

import android.util.Log;

import com.huawei.hms.mlkit.faceverify.data.FaceTemplateResult;
import com.huawei.hms.mlkit.faceverify.data.FaceVerifyResult;
import com.huawei.hms.mlkit.faceverify.data.ImageData;

import java.util.List;
import java.util.Map;

public class FaceVerificationJNI {
    private static final String TAG = "FV_APK_FaceVerificationJNI";

    public native int initialize(byte[] modelFaceDetection, byte[] modelFaceReid, byte[] modelFaceKeyPoints, byte[] modelFaceQuality);

    public native int getFaceSimilarity(Map<String, String> options, ImageData imageData, List<FaceVerifyResult> result);

    public native int setFaceTemplate(Map<String, String> options, ImageData imageData, List<FaceTemplateResult> result);

    public native void destroy();

    public void loadNativeLibrary() {
        try {
            System.loadLibrary("hiai_face_compare_jni");
            Log.e(TAG, "LoadLibrary ");
        } catch (UnsatisfiedLinkError e) {
            Log.e(TAG, "LoadLibrary failed. UnsatisfiedLinkError e: " + e);
        }
    }
}
