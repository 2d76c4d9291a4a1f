// Stand-in for the Huawei ML Kit image-segmentation analyzer (com.huawei.hms.mlsdk.imgseg), which
// is not served and whose model can't be had. Without a model it cuts out what stands apart from
// the frame's border colour: the border band gives the background colour and its spread, every
// pixel far enough from it is kept as foreground, the rest becomes transparent. A frame with too
// little foreground fails the task.
package com.huawei.hms.mlsdk.imgseg;

import android.graphics.Bitmap;

import com.huawei.hmf.tasks.Task;
import com.huawei.hmf.tasks.Tasks;
import com.huawei.hms.mlsdk.common.MLException;
import com.huawei.hms.mlsdk.common.MLFrame;

import java.io.IOException;

public class MLImageSegmentationAnalyzer {
    private static final int MIN_DISTANCE = 90;
    private static final float MIN_FOREGROUND_SHARE = 0.01f;
    private final MLImageSegmentationSetting setting;
    private boolean stopped;

    public MLImageSegmentationAnalyzer(MLImageSegmentationSetting setting) {
        this.setting = setting;
    }

    /**
     * Every frame is cut by its border colour whatever the setting's analyzer type, while ML Kit
     * runs its trained segmentation model.
     */
    public Task<MLImageSegmentation> asyncAnalyseFrame(MLFrame frame) {
        return Tasks.f(() -> {
            Bitmap bitmap = frame == null ? null : frame.readBitmap();
            if (stopped || bitmap == null) {
                throw new MLException(stopped ? "analyzer stopped" : "frame has no bitmap", 1);
            }
            Bitmap foreground = cutForeground(bitmap);
            if (foreground == null) {
                throw new MLException("no foreground found in the frame", 2);
            }
            return new MLImageSegmentation(foreground);
        });
    }

    public void stop() throws IOException {
        stopped = true;
    }

    private static Bitmap cutForeground(Bitmap bitmap) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        int band = Math.max(1, Math.min(width, height) / 20);
        long sumR = 0, sumG = 0, sumB = 0, count = 0;
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                if (isBorder(x, y, width, height, band)) {
                    int c = pixels[y * width + x];
                    sumR += (c >> 16) & 0xff;
                    sumG += (c >> 8) & 0xff;
                    sumB += c & 0xff;
                    count++;
                }
            }
        }
        int r = (int) (sumR / count), g = (int) (sumG / count), b = (int) (sumB / count);
        long spread = 0;
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                if (isBorder(x, y, width, height, band)) {
                    spread += distance(pixels[y * width + x], r, g, b);
                }
            }
        }
        // The cut-off is the larger of 90 and three times the mean border distance, so a mean of
        // 40 gives 120 and a mean of 20 gives 90.
        int threshold = (int) Math.max(MIN_DISTANCE, 3 * spread / count);
        int kept = 0;
        for (int i = 0; i < pixels.length; i++) {
            if (distance(pixels[i], r, g, b) > threshold) {
                pixels[i] |= 0xff000000;
                kept++;
            } else {
                pixels[i] = 0;
            }
        }
        // Under 1% foreground fails the task; for example, a 100x100 frame needs at least 100 kept
        // pixels.
        if (kept < pixels.length * MIN_FOREGROUND_SHARE) {
            return null;
        }
        return Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888);
    }

    private static boolean isBorder(int x, int y, int width, int height, int band) {
        return x < band || y < band || x >= width - band || y >= height - band;
    }

    private static int distance(int c, int r, int g, int b) {
        return Math.abs(((c >> 16) & 0xff) - r) + Math.abs(((c >> 8) & 0xff) - g) + Math.abs((c & 0xff) - b);
    }
}
