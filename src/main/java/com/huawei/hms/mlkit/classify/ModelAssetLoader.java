/*
 * Reads a whole model file from the app assets into a direct ByteBuffer and returns it. The nested
 * holder class creates the single shared loader the first time getInstance is called.
 */
package com.huawei.hms.mlkit.classify;

import android.content.Context;

import com.huawei.hms.ml.common.utils.SmartLog;
import com.huawei.hms.ml.common.utils.StreamUtils;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public class ModelAssetLoader {

    private ModelAssetLoader() {
    }

    public static ModelAssetLoader getInstance() {
        return ModelAssetLoader.InstanceHolder.instance;
    }

    public ByteBuffer loadAssetBuffer(Context context, String modelFileName) {
        InputStream inputStream = null;
        ByteBuffer byteBuffer;
        try {
            inputStream = context.getAssets()
                    .open(modelFileName);
            // The value from available() is taken as the full file length, and the array is sized
            // from it.
            int len = inputStream.available();
            byte[] data = new byte[len];
            // A single read fills the array. An empty file or an IOException falls through to
            // return null.
            if (inputStream.read(data) > 0) {
                // After put the buffer's position sits at len, so a reader must rewind or flip it
                // before reading the bytes.
                byteBuffer = ByteBuffer.allocateDirect(len)
                        .put(data);
                return byteBuffer;
            }
        } catch (IOException ignored) {
            SmartLog.e("a", "load error with IOException.");
        } finally {
            // The stream is closed on every path, including the successful return.
            if (inputStream != null) {
                StreamUtils.closeStreams(inputStream);
            }
        }
        return null;
    }

    private static class InstanceHolder {
        private static ModelAssetLoader instance = new ModelAssetLoader();
    }
}
