package com.huawei.hms.mlkit.scd;

import android.util.Log;

import com.huawei.hms.ml.common.utils.KeepOriginal;
import com.huawei.hms.mlkit.scd.data.ImageData;
import com.huawei.hms.mlkit.scd.data.MLSceneDetection;

import java.io.IOException;

@KeepOriginal
public class SceneDetectionJNI {
    private static final String TAG = "SceneDetectionJNI";

    /**
     * Handle returned by create; it stays 0 until init runs and is passed to every later native
     * call.
     */
    private long mNativeObject;

    /**
     * load library
     */
    public void loadLibrary() {
        try {
            // Failure is only logged, so the first native call afterwards throws
            // UnsatisfiedLinkError instead.
            System.loadLibrary("detectjni");
        } catch (UnsatisfiedLinkError e) {
            Log.e(TAG, "loadLibrary failed. UnsatisfiedLinkError e: " + e);
        }
    }

    /**
     * Create Instance
     *
     * @param fileName model path
     * @return object
     */
    private static native long create(String fileName) throws IllegalArgumentException, IOException;

    /**
     * Destroy the instance
     *
     * @param nativeObject native instance handle
     */
    private static native void destroy(long nativeObject);

    /**
     * Process the image data
     *
     * @param nativeObject native instance handle
     * @param imageData    Data used to encapsulate the encoding information
     * @param sceneTexts   Detection results
     * @return result
     */
    private native int processData(long nativeObject, ImageData imageData, MLSceneDetection sceneTexts);

    /**
     * Call JNI layer for destruction
     */
    public synchronized void destroyInstance() {
        // Clears mNativeObject so the handle is not used again after the native object is destroyed.
        if (mNativeObject != 0) {
            destroy(mNativeObject);
            mNativeObject = 0;
        }
    }

    /**
     * Detect scenes
     *
     * @param imageData  Data used to encapsulate the encoding information
     * @param sceneTexts Detection results
     * @return result
     */
    public synchronized int detect(ImageData imageData, MLSceneDetection sceneTexts) {
        return processData(mNativeObject, imageData, sceneTexts);
    }

    /**
     * Initializing the Detection Module
     *
     * @param modelPath model path
     * @return result
     */
    public long init(String modelPath) throws IOException {
        // Stores the handle before returning it; if create throws, the previous value is kept.
        mNativeObject = create(modelPath);

        return mNativeObject;
    }
}
