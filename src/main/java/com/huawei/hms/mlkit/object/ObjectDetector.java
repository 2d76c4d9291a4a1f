/*
 * Runs native multi-object detection and tracking on camera frames through one shared
 * TrackingMobile and reports per-call analytics. Progress is kept in a bit mask: the native
 * library loads once in the constructor, initialize creates the native instance and then loads the
 * bundled model, and release undoes those two steps in reverse. detect returns objects only after
 * the model step has succeeded, converting the native map of keyed rectangles into
 * ObjectDetectorParcel entries.
 */
package com.huawei.hms.mlkit.object;

import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;

import com.huawei.hms.ml.common.object.ObjectDetectorFrameParcel;
import com.huawei.hms.ml.common.object.ObjectDetectorOptionsParcel;
import com.huawei.hms.ml.common.object.ObjectDetectorParcel;
import com.huawei.hms.ml.common.utils.SmartLog;
import com.huawei.hms.mlkit.classify.ImageData;
import com.huawei.hms.mlkit.classify.ModelAssetLoader;
import com.huawei.hms.mlkit.classify.MultiObjectResult;
import com.huawei.hms.mlkit.classify.TrackingMobile;
import com.huawei.hms.mlkit.common.ha.HianalyticsLog;
import com.huawei.hms.mlkit.common.ha.HianalyticsLogProvider;

import java.io.File;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * detector
 */
public class ObjectDetector {
    private final TrackingMobile tracker;

    /**
     * Bit 0x1 is set when the native library loaded, 0x2 when tracker.getInstance returned 0, and
     * 0x4 when the model loaded; each later step checks the earlier bits.
     */
    private int flags = 0x00000000;

    /**
     * Filled by beginAnalytics, so it stays null until initialize runs with a bundle or detect
     * runs with the model loaded.
     */
    private HianalyticsLogProvider hianalyticsProvider = null;

    /**
     * Log opened by the latest beginAnalytics; detect ends it after the detection attempt, whether
     * or not detection succeeded.
     */
    private HianalyticsLog hianalyticsLog = null;

    private ObjectDetector() {
        this.tracker = new TrackingMobile();
        // If the library fails to load, bit 0x1 stays clear and initialize, detect and release all
        // return early.
        if (tracker.loadLibrary()) {
            setFlag(0x00000001);
        }
    }

    /**
     * Splits each key on underscores, so a key such as 3_17_0.82 yields classifyId 3, trackingId
     * 17 and score 0.82, with the map value as the box; an empty map gives an empty list.
     */
    private static List convertResults(MultiObjectResult result) {
        List list = new ArrayList();
        Map<String, Rect> rects = result.hashMap;
        if (rects.isEmpty()) {
            return list;
        }
        // keys are "<classifyId>_<trackingId>_<score>"
        for (Map.Entry<String, Rect> item : rects.entrySet()) {
            String category = item.getKey();
            String[] items = category.split("_");
            // A key with fewer than three parts or with non-numeric parts throws here; detect
            // catches it, so that frame returns no objects at all.
            Integer classifyId = Integer.valueOf(items[0]);
            int trackingId = Integer.parseInt(items[1]);
            Float score = Float.valueOf(items[2]);
            list.add(new ObjectDetectorParcel(item.getValue(), classifyId, score, trackingId));
        }
        return list;
    }

    /**
     * Built on first call through the holder class, so the constructor and its library load run
     * once.
     */
    public static ObjectDetector getInstance() {
        return ObjectDetectorHolder.instance;
    }

    private void setFlag(int f) {
        flags |= f;
    }

    /**
     * Returns an empty list when the model is not loaded or the native call fails; the context and
     * bundle are used only for analytics.
     */
    public List<ObjectDetectorParcel> detect(Context context, Bundle bundle, ObjectDetectorFrameParcel frame,
                                             ObjectDetectorOptionsParcel options) {
        List list = new ArrayList();
        if (!hasFlag(0x00000001)) {
            return list;
        }
        // Analytics is begun only inside this branch, so logEnd below never sees a provider left
        // null.
        if (hasFlag(0x00000004)) {
            beginAnalytics(context, bundle);
            int orientation;
            // Maps rotation codes 0 to 3 onto degrees, for example 2 becomes 180; any other value
            // is passed through unchanged, so a caller already sending 90 gets 90.
            switch (frame.rotation) {
                case 0:
                    orientation = 0;
                    break;
                case 1:
                    orientation = 90;
                    break;
                case 2:
                    orientation = 180;
                    break;
                case 3:
                    orientation = 270;
                    break;
                default:
                    orientation = frame.rotation;
                    break;
            }
            ImageData imageData = new ImageData(frame.bytes, frame.bitmap, frame.width, frame.height, orientation);
            MultiObjectResult result = new MultiObjectResult();
            try {
                // A return code of 0 is the only case whose results are kept; other codes leave
                // the list empty.
                int errorCode = tracker.multiObjDet(imageData, result, 1, options.detectorMode,
                        options.isMultipleObjects ? 1 : 0, options.isClassification ? 1 : 0);

                if (errorCode == 0) {
                    list.addAll(convertResults(result));
                }
            } catch (RuntimeException e) {
                SmartLog.d("com.huawei.hms.mlkit.object.a", "detect method RuntimeException：" + e.getMessage());
            } catch (Exception e) {
                SmartLog.d("com.huawei.hms.mlkit.object.a", "detect method Exception：" + e.getMessage());
            }
            hianalyticsProvider.logEnd(hianalyticsLog);
        }
        SmartLog.d("com.huawei.hms.mlkit.object.a", "-------- detect end --------");
        return list;
    }

    private void beginAnalytics(Context context, Bundle hianalyticsData) {
        hianalyticsProvider = HianalyticsLogProvider.getInstance();
        hianalyticsLog = hianalyticsProvider.logBegin(context, hianalyticsData).setApiName(
                "MLKitObject").setModuleName("MLKitObject").setApkVersion(
                "3.7.0.301");
    }

    /**
     * Returns 0 once the instance and model are both ready and -1 on any failure; steps already
     * done are skipped, so repeated calls only repeat the timer and analytics setup.
     */
    public synchronized int initialize(Context context, ObjectDetectorOptionsParcel options) {
        String TAG = "a";
        SmartLog.d(TAG, "-------- initial --------");
        // The analytics timer starts before any check, so it runs even when initialization then
        // fails.
        HianalyticsLogProvider.getInstance().initTimer("MLKitObject");

        Bundle bundle = options.bundle;
        if (bundle != null) {
            beginAnalytics(context, bundle);
            SmartLog.i(TAG, "Ha initialed.");
        } else {
            SmartLog.i(TAG, "Bundle is null.");
        }

        if (!hasFlag(0x00000001)) {
            SmartLog.d(TAG, "-------- initial, so load failed --------");
            return -1;
        }
        // Creates the native instance only once; a nonzero return leaves bit 0x2 clear so the next
        // initialize retries.
        if (!hasFlag(0x00000002)) {
            int ret = tracker.getInstance();

            if (ret != 0) {
                return -1;
            }
        }
        // Reached only when the instance exists, whether just created or from an earlier call.
        setFlag(0x00000002);
        if (!hasFlag(0x00000004)) {
            int ret = -1;

            // Resolves to model/MLKitObject.ms on Android, where the separator is a slash.
            String modelName = "model" + File.separator + "MLKitObject.ms";
            SmartLog.d("com.huawei.hms.mlkit.object.a", "-------- loadModelFromAssets --------");
            try {
                ByteBuffer modelBuffer = ModelAssetLoader.getInstance().loadAssetBuffer(context, modelName);
                // Any exception while reading or loading the model is swallowed, leaving ret at -1
                // so the method reports failure.
                ret = tracker.loadAssets(context.getAssets(), modelBuffer, 500, 1);
            } catch (Exception e) {
                // leave error code
            }

            if (ret != 0) {
                return -1;
            }
        }
        setFlag(0x00000004);
        return 0;
    }

    /**
     * Unloads the model before destroying the native instance, the reverse of initialize; returns
     * 0 even if either native call fails, and -1 only when the library never loaded.
     */
    public synchronized int release() {
        SmartLog.d("com.huawei.hms.mlkit.object.a", "-------- destroy --------");
        // The analytics timer is reported and cancelled first, even when the library never loaded.
        HianalyticsLogProvider.getInstance().reportAndCancelTimer("MLKitObject");
        if (!hasFlag(0x00000001)) {
            SmartLog.d("com.huawei.hms.mlkit.object.a", "-------- destroy, so load failed --------");
            return -1;
        }
        if (hasFlag(0x00000004) && tracker.unloadModel() == 0) {
            // Clears only bit 0x4; a nonzero unloadModel keeps the bit so a later release tries
            // again.
            flags &= 0xFFFFFFFB;
        }
        if (hasFlag(0x00000002) && tracker.destroyInstance() == 0) {
            // Clears only bit 0x2 under the same rule, so a full teardown takes 0x7 to 0x3 and
            // then to 0x1, leaving only the library bit.
            flags &= 0xFFFFFFFD;
        }
        return 0;
    }

    /**
     * True only when every bit in f is set, not just one of them.
     */
    private boolean hasFlag(int f) {
        return (flags & f) == f;
    }

    private static final class ObjectDetectorHolder {
        /**
         * Class initialization builds this once, thread-safely, on first access to the holder.
         */
        private static ObjectDetector instance = new ObjectDetector();

        /**
         * holder
         */
        private ObjectDetectorHolder() {
        }
    }
}
