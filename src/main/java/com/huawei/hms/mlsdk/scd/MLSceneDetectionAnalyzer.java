/*
 * Runs scene detection on an MLFrame through the shared RemoteSceneDetector and turns the raw
 * scene scores into MLSceneDetection results, filtered by the setting's confidence threshold.
 * create returns a cached analyzer for each application key and setting, and on every call it
 * prepares and initializes the remote detector. analyseFrame and asyncAnalyseFrame both send the
 * frame through requestDetection, which checks the size, builds an ScdFrameParcel and maps result
 * codes to exceptions, and then through convertResults. The synchronous path swallows errors into
 * an empty SparseArray, while the asynchronous callable does not catch them. stop releases the
 * detector singleton that every analyzer shares.
 */
package com.huawei.hms.mlsdk.scd;

import android.content.Context;
import android.util.SparseArray;

import com.huawei.hmf.tasks.Task;
import com.huawei.hmf.tasks.Tasks;
import com.huawei.hms.ml.common.utils.ImageConvertUtils;
import com.huawei.hms.ml.common.utils.KeepOriginal;
import com.huawei.hms.ml.common.utils.SmartLog;
import com.huawei.hms.mlkit.scd.common.ScdFrameParcel;
import com.huawei.hms.mlkit.scd.common.ScdOptionsParcel;
import com.huawei.hms.mlkit.scd.common.ScdParcel;
import com.huawei.hms.mlsdk.common.AppSettingHolder;
import com.huawei.hms.mlsdk.common.MLAnalyzer;
import com.huawei.hms.mlsdk.common.MLApplication;
import com.huawei.hms.mlsdk.common.MLException;
import com.huawei.hms.mlsdk.common.MLFrame;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

public class MLSceneDetectionAnalyzer extends MLAnalyzer<MLSceneDetection> {
    /**
     * Keyed by the application's unique key plus the setting and only touched inside the
     * synchronized static create, so equal requests get the same analyzer.
     */
    private static Map<AppSettingHolder<MLSceneDetectionAnalyzerSetting>, MLSceneDetectionAnalyzer> analyzerCache = new HashMap();
    private MLApplication application;
    /**
     * Only its confidence threshold is used, in convertResults; the options parcel sent to the
     * delegate is built from the application bundle.
     */
    private MLSceneDetectionAnalyzerSetting setting;

    private MLSceneDetectionAnalyzer(MLApplication mLApplication, MLSceneDetectionAnalyzerSetting mLSceneDetectionAnalyzerSetting) {
        this.application = mLApplication;
        this.setting = mLSceneDetectionAnalyzerSetting;
    }

    @Override
    @KeepOriginal
    public SparseArray<MLSceneDetection> analyseFrame(MLFrame mLFrame) {
        SmartLog.d("ML_SDK_MLSceneDetectionAnalyzer", "analyseFrame|Enter! ");
        if (mLFrame == null) {
            SmartLog.e("ML_SDK_MLSceneDetectionAnalyzer", "analyseFrame|frame is null!");
            throw new IllegalArgumentException("Missing frame.");
        }
        // Results are keyed by list position 0..n-1, and on any exception the array comes back
        // empty.
        SparseArray<MLSceneDetection> sparseArray = new SparseArray();
        try {
            // A fresh options parcel is built from the application bundle on every call.
            List<MLSceneDetection> convertResults = convertResults(requestDetection(mLFrame.getFrame(true, false), new ScdOptionsParcel(this.application.toBundle())));
            for (int i = 0; i < convertResults.size(); i++) {
                sparseArray.put(i, convertResults.get(i));
            }
        } catch (Exception e) {
            SmartLog.e("ML_SDK_MLSceneDetectionAnalyzer", e.getMessage());
        }
        return sparseArray;
    }

    @KeepOriginal
    public Task<List<MLSceneDetection>> asyncAnalyseFrame(MLFrame mLFrame) {
        SmartLog.d("ML_SDK_MLSceneDetectionAnalyzer", "asyncAnalyseFrame|Enter! ");
        if (mLFrame == null) {
            SmartLog.e("ML_SDK_MLSceneDetectionAnalyzer", "asyncAnalyseFrame|frame is null!");
            throw new IllegalArgumentException("Missing frame.");
        }
        SmartLog.d("ML_SDK_MLSceneDetectionAnalyzer", "asyncAnalyseFrame|frame is !null");
        // initialize and getFrame run on the calling thread before the callable exists, and the
        // callable only captures the resulting frame.
        mLFrame.initialize();
        final MLFrame frame = mLFrame.getFrame(false, true);
        // Exceptions from requestDetection, such as MLException for an unsupported resolution,
        // propagate out of call() and are not caught here, unlike in analyseFrame.
        return Tasks.f(new Callable<List<MLSceneDetection>>() {
            @Override
            public List<MLSceneDetection> call() throws Exception {
                return MLSceneDetectionAnalyzer.this.convertResults(MLSceneDetectionAnalyzer.this.requestDetection(frame, new ScdOptionsParcel(MLSceneDetectionAnalyzer.this.application.toBundle())));
            }
        });
    }

    @KeepOriginal
    public void stop() {
        SmartLog.i("ML_SDK_MLSceneDetectionAnalyzer", "stop|Enter!");
        // RemoteSceneDetector is a process-wide singleton, so this releases the detector for every
        // analyzer instance, not just this one.
        RemoteSceneDetector.getInstance().release(this.application.getAppContext());
    }

    protected static synchronized MLSceneDetectionAnalyzer create(MLApplication mLApplication, MLSceneDetectionAnalyzerSetting mLSceneDetectionAnalyzerSetting) {
        MLSceneDetectionAnalyzer mLSceneDetectionAnalyzer;
        SmartLog.i("ML_SDK_MLSceneDetectionAnalyzer", "create|Enter!");
        AppSettingHolder<MLSceneDetectionAnalyzerSetting> create = AppSettingHolder.create(mLApplication.getUniqueKey(), mLSceneDetectionAnalyzerSetting);
        mLSceneDetectionAnalyzer = analyzerCache.get(create);
        if (mLSceneDetectionAnalyzer == null) {
            mLSceneDetectionAnalyzer = new MLSceneDetectionAnalyzer(mLApplication, mLSceneDetectionAnalyzerSetting);
            analyzerCache.put(create, mLSceneDetectionAnalyzer);
        }
        // Runs even on a cache hit, so every create prepares the detector again; initializeRemote
        // simply returns 1 when already initialized.
        RemoteSceneDetector.getInstance().prepare(mLApplication.getAppContext());
        // A result of 0 or below is only logged, and the analyzer is returned either way.
        if (RemoteSceneDetector.getInstance().initializeRemote(new ScdOptionsParcel(mLApplication.toBundle())) <= 0) {
            SmartLog.e("ML_SDK_MLSceneDetectionAnalyzer", "create|Initial failed.");
        }
        return mLSceneDetectionAnalyzer;
    }

    /**
     * Uses only the first ScdParcel and keeps scenes scoring strictly above the threshold. Example
     * with threshold 0.5: scores 0.7 and 0.6 give only Other at 0.7; scores 0.95 and 0.6 give both
     * scenes; scores 0.4 and 0.3 give an empty list, because the first score does not beat the
     * threshold.
     */
    private List<MLSceneDetection> convertResults(List<ScdParcel> list) {
        boolean isHighConfidence;
        float confidence = this.setting.getConfidence();
        // Null or empty input, as from the detector's failure paths, yields an empty list.
        if (list == null || list.size() == 0) {
            SmartLog.w("ML_SDK_MLSceneDetectionAnalyzer", "convert|result is null!");
            return new ArrayList();
        }
        ScdParcel scdParcel = list.get(0);
        List<MLSceneDetection> arrayList = new ArrayList<>();
        List<MLSceneDetection> arrayList2 = new ArrayList<>();
        int i = 0;
        boolean noHighConfidence = true;
        while (true) {
            if (i >= scdParcel.getSceneCount()) {
                break;
            }
            if (scdParcel.getSceneInfo()[i].getConfidence() > confidence) {
                arrayList.add(new MLSceneDetection(scdParcel.getSceneInfo()[i].getResult(), scdParcel.getSceneInfo()[i].getConfidence()));
            }
            if (scdParcel.getSceneInfo()[i].getConfidence() > 0.9f) {
                isHighConfidence = true;
            } else {
                isHighConfidence = false;
            }
            // Stays true only while every scene seen so far scores 0.9 or less.
            noHighConfidence &= !isHighConfidence;
            i++;
        }
        // With no scene above 0.9, the first scene is reported as "Other"
        if (!noHighConfidence || scdParcel.getSceneInfo()[0].getConfidence() <= confidence) {
            return arrayList;
        }
        arrayList2.add(new MLSceneDetection("Other", scdParcel.getSceneInfo()[0].getConfidence()));
        return arrayList2;
    }

    private List<ScdParcel> requestDetection(MLFrame mLFrame, ScdOptionsParcel scdOptionsParcel) throws Exception {
        byte[] bytes;
        int format;
        RemoteSceneDetector instance = RemoteSceneDetector.getInstance();
        Context appContext = this.application.getAppContext();
        MLFrame.Property acquireProperty = mLFrame.acquireProperty();
        // Both width and height must lie in 224..4096 inclusive. A 200x300 frame fails on width
        // and raises MLException with code 5 before any remote call.
        if (acquireProperty.getWidth() < 224 || acquireProperty.getWidth() > 4096 || acquireProperty.getHeight() < 224 || acquireProperty.getHeight() > 4096) {
            throw new MLException("The image resolution is not supported.", 5);
        }
        // For format type 17, the preview bitmap is converted by bitmapToNv21 and the frame is
        // tagged format 1; every other type sends no converted bytes and format 0.
        if (acquireProperty.getFormatType() == 17) {
            bytes = ImageConvertUtils.bitmapToNv21(mLFrame.getPreviewBitmap(), acquireProperty.getWidth(), acquireProperty.getHeight());
            format = 1;
        } else {
            bytes = null;
            format = 0;
        }
        // Quadrants 1, 2 and 3 map to 90, 180 and 270 degrees; any other value, including 0,
        // becomes 0.
        int quadrant = acquireProperty.getQuadrant();
        if (quadrant == 1) {
            quadrant = 90;
        } else if (quadrant == 2) {
            quadrant = 180;
        } else if (quadrant == 3) {
            quadrant = 270;
        } else {
            quadrant = 0;
        }
        ScdFrameParcel scdFrameParcel = new ScdFrameParcel();
        scdFrameParcel.bytes = bytes;
        scdFrameParcel.width = acquireProperty.getWidth();
        scdFrameParcel.height = acquireProperty.getHeight();
        scdFrameParcel.format = format;
        scdFrameParcel.stride = acquireProperty.getWidth();
        scdFrameParcel.timeStamp = System.currentTimeMillis();
        scdFrameParcel.rotation = quadrant;
        ByteBuffer byteBuffer = mLFrame.getByteBuffer();
        // When the frame has a ByteBuffer, its backing array replaces the converted bytes, and the
        // bitmap is attached as well.
        if (byteBuffer != null) {
            scdFrameParcel.bytes = byteBuffer.array();
        }
        scdFrameParcel.bitmap = mLFrame.readBitmap();
        List<ScdParcel> results = instance.detect(appContext, scdFrameParcel, scdOptionsParcel);
        // Result codes are checked in order. The first code 0 returns the whole list, codes 1 to 4
        // throw MLException with code 5 and the matching message, and any other code moves on to
        // the next entry. If no entry decides, the list is returned unchanged.
        for (int i = 0; i < results.size(); i++) {
            int resultCode = results.get(i).getResultCode();
            if (resultCode == 0) {
                return results;
            }
            if (resultCode == 1) {
                throw new MLException("Invalid parameter", 5);
            } else if (resultCode == 2) {
                throw new MLException("Unsupported resolution", 5);
            } else if (resultCode == 3) {
                throw new MLException("Unsupported rotation", 5);
            } else if (resultCode == 4) {
                throw new MLException("Unsupported colorformat", 5);
            }
        }
        return results;
    }
}
