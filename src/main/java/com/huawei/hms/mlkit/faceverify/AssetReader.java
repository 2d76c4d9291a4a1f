/*
 * Loads a named file from the application's assets fully into memory, copying it into a growable
 * byte stream through a 1 KB buffer and returning the collected bytes.
 */
package com.huawei.hms.mlkit.faceverify;

import android.content.Context;

import com.huawei.hms.ml.common.utils.SmartLog;
import com.huawei.hms.ml.common.utils.StreamUtils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * To read file from assets
 *
 */
public class AssetReader {

    /**
     * Returns an empty array rather than null when opening or reading throws IOException; both
     * streams are closed in the finally block on success and failure alike.
     */
    public static byte[] readAssetBytes(Context context, String name) {
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        InputStream is = null;
        try {
            is = context.getAssets().open(name);
            byte[] buffer = new byte[1024];
            int length = 0;
            while ((length = is.read(buffer)) != -1) {
                outputStream.write(buffer, 0, length);
            }
            return outputStream.toByteArray();
        } catch (IOException e) {
            SmartLog.e("FV_APK_Tools", "load error with IOException.");
        } finally {
            if (is != null) {
                StreamUtils.closeStreams(is);
            }
            StreamUtils.closeStreams(outputStream);
        }
        return new byte[0];
    }
}
