// Stand-in for HMS ML Kit's native object tracker (HMS and its native engine can't be had): the
// engine never loads, so the detector stays uninitialized and finds nothing.
package com.huawei.hms.mlkit.classify;

import android.content.res.AssetManager;

import java.nio.ByteBuffer;

public class TrackingMobile {
    public boolean loadLibrary() {
        return false;
    }

    public int getInstance() {
        return -1;
    }

    public int loadAssets(AssetManager assets, ByteBuffer model, int maxObjects, int mode) {
        return -1;
    }

    public int multiObjDet(ImageData image, MultiObjectResult result, int frames, int detectorMode, int multiple, int classification) {
        return -1;
    }

    public int unloadModel() {
        return -1;
    }

    public int destroyInstance() {
        return -1;
    }
}
