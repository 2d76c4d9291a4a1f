/*
 * Runs one face-verification pass for a fixed analyzer and frame when called, as the body of the
 * task built by asyncAnalyseFrame. It builds an options parcel from the analyzer's application
 * bundle and maximum face count, converts the frame through the analyzer, asks the remote verifier
 * for similarities and returns the converted list.
 */
package com.huawei.hms.mlsdk.faceverify;

import com.huawei.hms.mlkit.face_verification.common.FaceVerificationFrameParcel;
import com.huawei.hms.mlkit.face_verification.common.FaceVerificationOptionsParcel;
import com.huawei.hms.mlkit.face_verification.common.FaceVerificationParcel;
import com.huawei.hms.mlsdk.common.MLFrame;

import java.util.List;
import java.util.concurrent.Callable;

class AnalyseFrameCallable implements Callable {

    final MLFaceVerificationAnalyzer analyzer;

    final MLFrame frame;

    AnalyseFrameCallable(MLFaceVerificationAnalyzer analyzer, MLFrame frame) {
        this.analyzer = analyzer;
        this.frame = frame;
    }

    /**
     * Returns a List of MLFaceVerificationResult typed as Object because the raw Callable is used;
     * the list is empty when the verifier returns null or nothing.
     */
    @Override
    public Object call()
            throws Exception {
        FaceVerificationOptionsParcel faceVerificationOptionsParcel = new FaceVerificationOptionsParcel(analyzer.application.toBundle());
        faceVerificationOptionsParcel.setMaxFaceDetcted(analyzer.setting.getMaxFaceDetcted());
        FaceVerificationFrameParcel faceVerificationFrameParcel = analyzer.toFaceVerificationFrame(frame);

        List<FaceVerificationParcel> results= RemoteFaceVerifier.getInstance().getFaceSimilarity(analyzer.application.getAppContext(),faceVerificationFrameParcel, faceVerificationOptionsParcel);

        return MLFaceVerificationAnalyzer.convertVerifyResults(results);
    }
}
