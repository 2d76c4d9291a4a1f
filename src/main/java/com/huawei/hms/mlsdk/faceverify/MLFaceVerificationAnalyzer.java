/*
 * Runs face verification against a stored template through the remote verifier. create returns one
 * cached analyzer per application key and setting, and prepares and initializes the remote
 * verifier on every call. A caller must first call setTemplateFace with a frame that yields at
 * least one template. Until then, analyseFrame (synchronous, results keyed by list index) and
 * asyncAnalyseFrame (a task running AnalyseFrameCallable) throw IllegalStateException. Both
 * analysis paths share toFaceVerificationFrame and convertVerifyResults; stop releases the remote
 * verifier.
 */
package com.huawei.hms.mlsdk.faceverify;

import android.graphics.Bitmap;
import android.util.SparseArray;

import com.huawei.hmf.tasks.Task;
import com.huawei.hmf.tasks.Tasks;
import com.huawei.hms.ml.common.utils.KeepOriginal;
import com.huawei.hms.ml.common.utils.SmartLog;
import com.huawei.hms.mlkit.face_verification.common.FaceTempleParcel;
import com.huawei.hms.mlkit.face_verification.common.FaceVerificationFrameParcel;
import com.huawei.hms.mlkit.face_verification.common.FaceVerificationOptionsParcel;
import com.huawei.hms.mlkit.face_verification.common.FaceVerificationParcel;
import com.huawei.hms.mlsdk.common.AppSettingHolder;
import com.huawei.hms.mlsdk.common.MLApplication;
import com.huawei.hms.mlsdk.common.MLFrame;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MLFaceVerificationAnalyzer {

    /**
     * Keyed by the application's unique key plus the setting; because the setting's equals
     * compares only maxFaceDetected, equal counts for one application reuse one analyzer. Read and
     * written only inside the synchronized create.
     */
    private static Map<AppSettingHolder<MLFaceVerificationAnalyzerSetting>, MLFaceVerificationAnalyzer> analyzerCache = new HashMap<>();

    /**
     * Becomes true once setTemplateFace gets a non-empty result and is never reset in this class,
     * not even by stop; volatile so a value written on one thread is seen by analysis calls on
     * another.
     */
    private volatile boolean hasTemplate = false;

    /**
     * Package-private so AnalyseFrameCallable can read it; supplies the maximum face count for
     * each analysis request.
     */
    MLFaceVerificationAnalyzerSetting setting;


    /**
     * Supplies the options bundle, the Android context and, in create, the cache key.
     */
    MLApplication application;


    private MLFaceVerificationAnalyzer(MLApplication application,
                                       MLFaceVerificationAnalyzerSetting setting) {
        this.application = application;
        this.setting = setting;
    }


    /**
     * Synchronized on the class so cache lookup and insertion happen together. The remote prepare
     * and initialize steps run on every call, even on a cache hit. A negative initialize result is
     * only logged, and the analyzer is still returned.
     */
    protected static synchronized MLFaceVerificationAnalyzer create(MLApplication application,
                                                                    MLFaceVerificationAnalyzerSetting setting) {
        SmartLog.i("FV_SDK_MLFaceVerificationAnalyzer", "create|Enter!");
        AppSettingHolder analyzerKey = AppSettingHolder.create(application.getUniqueKey(), setting);
        MLFaceVerificationAnalyzer analyzer = analyzerCache.get(analyzerKey);
        if (analyzer == null) {
            analyzer = new MLFaceVerificationAnalyzer(application, setting);
            analyzerCache.put(analyzerKey, analyzer);
        }

        RemoteFaceVerifier.getInstance().prepare(application.getAppContext());
        FaceVerificationOptionsParcel optionsParcel = new FaceVerificationOptionsParcel(application.toBundle());
        int ret = RemoteFaceVerifier.getInstance().initialize(optionsParcel);
        if (ret < 0) {
            SmartLog.e("FV_SDK_MLFaceVerificationAnalyzer", "create|Initial failed.");
        }
        return analyzer;
    }


    @KeepOriginal
    public Task<List<MLFaceVerificationResult>> asyncAnalyseFrame(MLFrame frame)
    {
        SmartLog.d("FV_SDK_MLFaceVerificationAnalyzer","asyncAnalyseFrame|Enter!");
        // A null frame fails with IllegalArgumentException before the template check.
        if (frame == null)
        {
            SmartLog.e("FV_SDK_MLFaceVerificationAnalyzer", "asyncAnalyseFrame|frame is null!");
            throw new IllegalArgumentException("Missing frame.");
        }
        if(!hasTemplate)
        {
            throw new IllegalStateException("Has't sat template!");
        }
        // initialize runs on the caller's frame before getFrame produces the frame sent for
        // analysis; setTemplateFace uses the opposite flag pair (true, false).
        frame.initialize();
        MLFrame newFrame = frame.getFrame(false, true);

        // The returned task is built from an AnalyseFrameCallable holding this analyzer and the
        // prepared frame, whose result is the converted list.
        return Tasks.f(new AnalyseFrameCallable(this, newFrame));
    }

    @KeepOriginal
    public SparseArray<MLFaceVerificationResult> analyseFrame(MLFrame frame)
    {
        SmartLog.d("FV_SDK_MLFaceVerificationAnalyzer","analyseFrame|Enter!");
        if (frame == null)
        {
            SmartLog.e("FV_SDK_MLFaceVerificationAnalyzer", "analyseFrame|frame is null!");
            throw new IllegalArgumentException("Missing frame.");
        }
        if(!hasTemplate)
        {
            throw new IllegalStateException("Has't sat template!");
        }
        frame.initialize();
        MLFrame newFrame = frame.getFrame(false, true);

        SparseArray<MLFaceVerificationResult> sparseArray = new SparseArray<>();
        // Same request setup as AnalyseFrameCallable.call, but run on the calling thread.
        FaceVerificationOptionsParcel faceVerificationOptionsParcel = new FaceVerificationOptionsParcel(application.toBundle());
        faceVerificationOptionsParcel.setMaxFaceDetcted(setting.getMaxFaceDetcted());
        FaceVerificationFrameParcel faceVerificationFrameParcel = toFaceVerificationFrame(newFrame);

        List<FaceVerificationParcel> results= RemoteFaceVerifier.getInstance().getFaceSimilarity(application.getAppContext(),faceVerificationFrameParcel, faceVerificationOptionsParcel);
        List<MLFaceVerificationResult> mlResults = convertVerifyResults(results);
        if(mlResults.isEmpty())
        {
            SmartLog.e("FV_SDK_MLFaceVerificationAnalyzer", "analyseFrame|results is empty!");
        }

        // Keys follow the verifier's order: two faces give keys 0 and 1. An empty result gives an
        // empty array after the error log.
        for (int i = 0; i < mlResults.size(); ++i) {
            sparseArray.put(i, mlResults.get(i));
        }

        return sparseArray;
    }

    @KeepOriginal
    public List<MLFaceTemplateResult> setTemplateFace(MLFrame frame)
    {
        SmartLog.d("FV_SDK_MLFaceVerificationAnalyzer","setTemplateFace|Enter!");
        if (frame == null)
        {
            SmartLog.e("FV_SDK_MLFaceVerificationAnalyzer", "setTemplateFace|frame is null!");
            throw new IllegalArgumentException("Missing frame.");
        }
        frame.initialize();
        MLFrame newFrame = frame.getFrame(true, false);

        FaceVerificationOptionsParcel faceVerificationOptionsParcel = new FaceVerificationOptionsParcel(application.toBundle());
        // The face count is fixed at 1 for templates, whatever the analyzer's setting says.
        faceVerificationOptionsParcel.setMaxFaceDetcted(1);
        FaceVerificationFrameParcel faceVerificationFrameParcel = toFaceVerificationFrame(newFrame);

        List<FaceTempleParcel> faceTempleParcel = RemoteFaceVerifier.getInstance().setTemplateFace(application.getAppContext(),faceVerificationFrameParcel,faceVerificationOptionsParcel);
        List<MLFaceTemplateResult> mlResults = convertTemplateResult(faceTempleParcel);
        // Only a non-empty result sets the flag; an empty result leaves any earlier flag as it was
        // and returns an empty list.
        if(!mlResults.isEmpty()&&!hasTemplate)
        {
            hasTemplate=true;
        }

        return mlResults;
    }

    @KeepOriginal
    public void stop() {
        SmartLog.i("FV_SDK_MLFaceVerificationAnalyzer","stop|Enter!");
        // Calls release on RemoteFaceVerifier.getInstance(), the accessor every method here uses;
        // hasTemplate and the cache entry stay as they are.
        RemoteFaceVerifier.getInstance().release(application.getAppContext());
    }


    /**
     * Maps each parcel to a result in the same order, turning its rectangle into an MLFaceInfo. A
     * null or empty input yields a new empty list, never null.
     */
    static List<MLFaceVerificationResult> convertVerifyResults(List<FaceVerificationParcel> results) {
        List<MLFaceVerificationResult> mlResults = new ArrayList<>();
        if (results == null || results.isEmpty()) {
            SmartLog.w("FV_SDK_MLFaceVerificationAnalyzer", "convertVerifyResult|result is null!");
            return mlResults;
        }
        for (FaceVerificationParcel faceVerificationParcel : results)
        {
            MLFaceInfo faceInfo = new MLFaceInfo.FaceInfoBuilder().setFaceRect(faceVerificationParcel.getFaceInfo()).build();
            MLFaceVerificationResult faceVerificationResult = new MLFaceVerificationResult.VerificationResultBuilder().setFaceInfo(faceInfo)
                    .setSimilarity(faceVerificationParcel.getSimilarity())
                    .setTemplateId(faceVerificationParcel.getTemplateId())
                    .build();
            mlResults.add(faceVerificationResult);
        }

        return mlResults;
    }

    /**
     * Same mapping for templates: each parcel's rectangle and id become one MLFaceTemplateResult.
     * A null or empty input gives an empty list.
     */
    static List<MLFaceTemplateResult> convertTemplateResult(List<FaceTempleParcel> result)
    {
        List<MLFaceTemplateResult> mlResults = new ArrayList<>();
        if (result == null || result.isEmpty()) {
            SmartLog.w("FV_SDK_MLFaceVerificationAnalyzer", "convertTemplateResult|result is null!");
            return mlResults;
        }
        for (FaceTempleParcel faceTempleParcel : result)
        {
            MLFaceInfo faceInfo = new MLFaceInfo.FaceInfoBuilder().setFaceRect(faceTempleParcel.getFaceRect()).build();
            MLFaceTemplateResult faceTemplateResult = new MLFaceTemplateResult.TemplateResultBuilder().setFaceInfo(faceInfo)
                    .setTemplateId(faceTempleParcel.getId())
                    .build();
            mlResults.add(faceTemplateResult);
        }
        return mlResults;
    }

    /**
     * Takes the buffer's backing array without copying (null when the frame has no buffer), so the
     * buffer must be array-backed. Width, height, format and quadrant go into the constructor and
     * are then also assigned to the parcel's public fields, with the quadrant stored as rotation.
     */
    final FaceVerificationFrameParcel toFaceVerificationFrame(MLFrame frame) {
        byte[] data = frame.getByteBuffer() != null ? frame.getByteBuffer().array() : null;
        Bitmap bitmap = frame.readBitmap() != null ? frame.readBitmap() : null;
        MLFrame.Property property = frame.acquireProperty();
        FaceVerificationFrameParcel faceVerificationFrameParcel = new FaceVerificationFrameParcel(
                data,
                property.getWidth(), property.getHeight(), property.getQuadrant(),
                property.getFormatType(), bitmap);
        faceVerificationFrameParcel.width = property.getWidth();
        faceVerificationFrameParcel.height = property.getHeight();
        faceVerificationFrameParcel.format = property.getFormatType();
        faceVerificationFrameParcel.rotation = property.getQuadrant();
        return faceVerificationFrameParcel;
    }
}
