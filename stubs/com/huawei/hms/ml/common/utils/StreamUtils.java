// Stand-in for HMS ML Kit's StreamUtils (HMS is not served): closes streams, ignoring close failures.
package com.huawei.hms.ml.common.utils;

import java.io.Closeable;
import java.io.IOException;

public final class StreamUtils {
    private StreamUtils() {
    }

    public static void closeStreams(Closeable... streams) {
        for (Closeable stream : streams) {
            try {
                if (stream != null) {
                    stream.close();
                }
            } catch (IOException ignored) {
            }
        }
    }
}
