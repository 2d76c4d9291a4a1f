/*
 * Serves the face-verification Binder calls in this process by handing the work to native code
 * through one FaceVerificationJNI instance. A single instance is created lazily through a holder
 * class and reached with getInstance; its constructor loads the native library. initialize must
 * run first: it stores the caller's Context, which getFaceSimilarity later passes to analytics
 * logging, and it feeds four model assets to the native side. setFaceTemplate and
 * getFaceSimilarity check their arguments, turn the frame into NV21 ImageData with toImageData,
 * pass a max-face option and an empty list to native code, and copy the filled results into
 * parcels. destroy reports the analytics timer and calls the native destroy.
 */
package com.huawei.hms.mlkit.faceverify;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.ImageFormat;
import android.os.RemoteException;

import com.huawei.hms.feature.dynamic.IObjectWrapper;
import com.huawei.hms.feature.dynamic.ObjectWrapper;
import com.huawei.hms.ml.common.utils.ImageConvertUtils;
import com.huawei.hms.ml.common.utils.KeepOriginal;
import com.huawei.hms.ml.common.utils.SmartLog;
import com.huawei.hms.mlkit.common.ha.HianalyticsLog;
import com.huawei.hms.mlkit.common.ha.HianalyticsLogProvider;
import com.huawei.hms.mlkit.face_verification.common.FaceTempleParcel;
import com.huawei.hms.mlkit.face_verification.common.FaceVerificationFrameParcel;
import com.huawei.hms.mlkit.face_verification.common.FaceVerificationOptionsParcel;
import com.huawei.hms.mlkit.face_verification.common.FaceVerificationParcel;
import com.huawei.hms.mlkit.face_verification.common.IRemoteFaceVerificationDelegate;
import com.huawei.hms.mlkit.faceverify.data.FaceTemplateResult;
import com.huawei.hms.mlkit.faceverify.data.FaceVerifyResult;
import com.huawei.hms.mlkit.faceverify.data.ImageData;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FaceVerificationImpl extends IRemoteFaceVerificationDelegate.Stub {

    private static final String LABEL_VALUE = "MLKitFaceVerification";
    private static final String MAX_FACE_NUM = "MaxFaceNum";
    private static final String TAG = "FV_APK_FaceVerificationImpl";

    /**
     * All calls on the singleton go through this one object, so any native state behind it is
     * shared by every caller.
     */
    public FaceVerificationJNI jni = new FaceVerificationJNI();

    /**
     * Stays null until initialize runs, and destroy does not clear it.
     */
    public Context context = null;

    public FaceVerificationImpl() {
        jni.loadNativeLibrary();
    }

    /**
     * InstanceHolder is initialized on the first call, so the JVM creates exactly one instance at
     * that moment and loads the native library then.
     */
    public static FaceVerificationImpl getInstance() {
        return InstanceHolder.instance;
    }

    @KeepOriginal
    @Override
    public void destroy() throws RemoteException {
        // Reports and cancels the timer that initialize started under the same label.
        HianalyticsLogProvider.getInstance().reportAndCancelTimer(LABEL_VALUE);
        SmartLog.i(TAG, "destroy...");
        jni.destroy();
    }

    @KeepOriginal
    @Override
    public int initialize(IObjectWrapper wrapper, FaceVerificationOptionsParcel optionsParcel) throws RemoteException {
        // The unwrapped object is cast to Context and used below for the asset reads.
        context = (Context) ObjectWrapper.unwrap(wrapper);
        HianalyticsLogProvider.getInstance().initTimer(LABEL_VALUE);
        // Analytics begin is logged only when the options carry a bundle.
        if (optionsParcel != null && optionsParcel.bundle != null) {
            HianalyticsLogProvider.getInstance().logBegin(context, optionsParcel.bundle);
        }
        SmartLog.i(TAG, "initialize|[huawei_module_mlkit_faceverify]|[20200300]");

        // Four model files are read from the assets and passed to jni.initialize in this order.
        // The native return code goes back to the caller unchanged.
        byte[] detectionByteCoin = AssetReader.readAssetBytes(context, "FaceDetectionExtddk.om");
        byte[] featureByteCoin = AssetReader.readAssetBytes(context, "FaceFeatureExtddk.om");

        byte[] detectionByte = AssetReader.readAssetBytes(context, "FaceDetectionInddk.om");
        byte[] featureByte = AssetReader.readAssetBytes(context, "FaceFeatureInddk.om");

        SmartLog.i(TAG, "loadModels...");
        long start = System.currentTimeMillis();
        int ret = jni.initialize(detectionByteCoin, featureByteCoin, detectionByte, featureByte);
        SmartLog.i(TAG, "initialize|Ret[" + ret + "]cost[" + (System.currentTimeMillis() - start) + "]");
        return ret;
    }

    @KeepOriginal
    @Override
    public List<FaceTempleParcel> setFaceTemplate(FaceVerificationFrameParcel frameParcel, FaceVerificationOptionsParcel optionsParcel) throws RemoteException {
        SmartLog.i(TAG, "setFaceTemplate|Enter!");
        // Options are checked before the frame, so when both are null the options message is the
        // one thrown.
        if (optionsParcel == null) {
            SmartLog.e(TAG, "setFaceTemplate|options is null");
            throw new IllegalArgumentException("Argument:bundle must be mandatory");
        }
        if (frameParcel == null) {
            SmartLog.e(TAG, "setFaceTemplate|frame is null");
            throw new IllegalArgumentException("Argument:frame must be mandatory");
        }
        ImageData imageData = toImageData(frameParcel);
        Map<String, String> options = new HashMap<>();
        // The face limit is passed as a string under MaxFaceNum; for example, 3 becomes "3".
        options.put(MAX_FACE_NUM, String.valueOf(optionsParcel.getMaxFaceDetcted()));
        List<FaceTemplateResult> result = new ArrayList<>();
        long start = System.currentTimeMillis();
        // Native code appends results to the list passed in. ret is only logged, and the returned
        // parcels depend only on what the list holds.
        int ret = jni.setFaceTemplate(options, imageData, result);
        long end = System.currentTimeMillis();
        SmartLog.i(TAG, "setFaceTemplate|Ret[" + ret + "]result[" + result.size() + "]cost[" + (end - start) + "]");
        List<FaceTempleParcel> parcel = new ArrayList<>();
        // With no results an empty list is returned, never null.
        if (result.isEmpty()) {
            SmartLog.i(TAG, "setFaceTemplate|result[0]!");
            return parcel;
        }
        // Each native template result becomes one parcel with its id and face rectangle, in the
        // same order.
        for (FaceTemplateResult temp : result) {
            FaceTempleParcel faceTempleParcel = new FaceTempleParcel();
            faceTempleParcel.setId(temp.getTemplateId());
            faceTempleParcel.setFaceRect(temp.getFaceLocation());
            parcel.add(faceTempleParcel);
        }
        SmartLog.i(TAG, "setFaceTemplate|result[" + parcel.size() + "]!");
        return parcel;
    }

    @KeepOriginal
    @Override
    public List<FaceVerificationParcel> getFaceSimilarity(FaceVerificationFrameParcel frameParcel, FaceVerificationOptionsParcel optionsParcel) throws RemoteException {
        SmartLog.d(TAG, "getFaceSimilarity|Enter!");
        HianalyticsLog hianalyticsLog = null;
        if (optionsParcel == null) {
            SmartLog.e(TAG, "getFaceSimilarity|options is null");
            throw new IllegalArgumentException("Argument:bundle must be mandatory");
        }
        if (frameParcel == null) {
            SmartLog.e(TAG, "getFaceSimilarity|frame is null");
            throw new IllegalArgumentException("Argument:frame must be mandatory");
        }
        // When there is no bundle, hianalyticsLog stays null and logEnd is skipped below.
        if(optionsParcel.bundle != null){
            hianalyticsLog = HianalyticsLogProvider.getInstance().logBegin(context, optionsParcel.bundle).setApiName(LABEL_VALUE).setModuleName(LABEL_VALUE).setApkVersion("2.2.0.300");
        }
        ImageData imageData = toImageData(frameParcel);
        Map<String, String> options = new HashMap<>();
        options.put(MAX_FACE_NUM, String.valueOf(optionsParcel.getMaxFaceDetcted()));
        List<FaceVerifyResult> result = new ArrayList<>();
        long start = System.currentTimeMillis();
        // Only the native call itself is timed; frame conversion is outside the measured span.
        int ret = jni.getFaceSimilarity(options, imageData, result);
        long end = System.currentTimeMillis();
        SmartLog.i(TAG, "getFaceSimilarity|Ret[" + ret + "]result[" + result.size() + "]cost[" + (end - start) + "]");

        if (hianalyticsLog != null) {
            HianalyticsLogProvider.getInstance().logEnd(hianalyticsLog);
        }

        List<FaceVerificationParcel> parcel = new ArrayList<>();
        if (result.isEmpty()) {
            SmartLog.i(TAG, "getFaceSimilarity|result[0]!");
            return parcel;
        }
        // Each native result becomes one parcel carrying its face location, template id and
        // similarity score.
        for (FaceVerifyResult temp : result) {
            FaceVerificationParcel faceParcel = new FaceVerificationParcel();
            faceParcel.setFaceInfo(temp.getFaceLocation());
            faceParcel.setTemplateId(temp.getTemplateImgId());
            faceParcel.setSimilarity(temp.getSimilarity());
            parcel.add(faceParcel);
        }
        SmartLog.i(TAG, "getFaceSimilarity|result[" + parcel.size() + "]!");
        return parcel;
    }

    /**
     * Builds NV21 image data from either a Bitmap or a raw byte frame; the Bitmap takes precedence
     * when both are present.
     */
    public final ImageData toImageData(FaceVerificationFrameParcel frame) {
        ImageData imageData;
        Bitmap bitmap = frame.bitmap;
        if (bitmap == null) {
            byte[] byteTemp;

            int w = frame.width;
            int h = frame.height;
            // Both sizes are rounded down to even values, but only when both are positive, because
            // NV21 shares one chroma pair per 2x2 block. For example, 641x481 becomes 640x480.
            if (w > 0 && h > 0) {
                if (h % 2 == 1) {
                    h--;
                }
                if (w % 2 == 1) {
                    w--;
                }
            }
            byte[] data = frame.bytes;
            // The cast makes the size product use long arithmetic, so large dimensions cannot
            // overflow int. A 640x480 frame needs at least 460800 bytes; extra bytes are ignored,
            // and zero sizes pass the check.
            if (data == null || w < 0 || h < 0 || data.length < (long) w * h * 3 / 2) {
                SmartLog.e(TAG, "toImageData|frame size does not match data");
                throw new IllegalArgumentException("Argument:frame size does not match data");
            }

            // The output holds the Y plane of w*h bytes followed by the interleaved chroma plane
            // of w*h/2 bytes.
            byteTemp = new byte[w * h * 3 / 2];
            int deal = 0;
            int rotation = frame.rotation;
            byte[] byDest = byteTemp;
            int indexW;
            int indexH;
            // rotate the Y plane first, then the interleaved VU plane
            switch (rotation) {
                // Each source column j becomes output row j, read from the bottom source row
                // upward, which is a clockwise quarter turn. For w=4 and h=2, output row 0 is
                // src(1,0) then src(0,0), and the result is 2 wide and 4 tall.
                case 1:
                    indexW = h - 1;
                    indexH = indexW * w;
                    deal = 0;
                    for (int j = 0; j < w; j++) {
                        int temp = indexH;
                        for (int i = indexW; i >= 0; i--) {
                            byDest[deal++] = data[temp + j];
                            temp -= w;
                        }
                    }
                    // The chroma is filled from the end of the buffer backwards, taking column
                    // pairs right to left. Writing the second byte of each pair before the first
                    // keeps every pair in its original order.
                    deal = byteTemp.length - 1;
                    for (int j = w - 1; j > 0; j -= 2) {
                        int temp = w * h;
                        for (int i = 0; i < h / 2; i++) {
                            byDest[deal--] = data[temp + j];
                            byDest[deal--] = data[temp + j - 1];
                            temp += w;
                        }
                    }
                    break;
                // Half turn: Y bytes are copied in reverse order, and chroma pairs are taken from
                // the end while each pair's two bytes stay in their original order.
                case 2:
                    for (int j = w * h - 1; j >= 0; j--) {
                        byDest[deal++] = data[j];
                    }
                    for (int j = byteTemp.length - 1; j >= w * h; j -= 2) {
                        byDest[deal++] = data[j - 1];
                        byDest[deal++] = data[j];
                    }
                    break;
                // Source columns taken from right to left each become an output row read from top
                // to bottom, which is a counterclockwise quarter turn; chroma pairs follow the
                // same column order.
                case 3:
                    indexW = w - 1;
                    deal = 0;
                    for (int j = indexW; j >= 0; j--) {
                        for (int i = 0; i < h; i++) {
                            byDest[deal++] = data[i * w + j];
                        }
                    }
                    for (int j = indexW; j > 0; j -= 2) {
                        for (int i = 0; i < h / 2; i++) {
                            byDest[deal++] = data[w * h + i * w + j - 1];
                            byDest[deal++] = data[w * h + i * w + j];
                        }
                    }
                    break;
                // Code 0 and any unknown code use the caller's array as it is, and the freshly
                // allocated buffer goes unused.
                case 0:
                default:
                    byDest = data;
                    break;
            }
            int angel = frame.rotation;
            if (angel == 1 || angel == 3) {
                // quarter turns swap width and height
                int wTemp = w;
                int hTemp = h;
                w = hTemp;
                h = wTemp;
            }
            // The rotation code from the frame is passed unchanged, alongside the NV21 format
            // constant.
            imageData = ImageData.create(byDest, w, h, angel, ImageFormat.NV21);
            SmartLog.i(TAG, "create ByteArray ImageData。");
        } else {
            // On the Bitmap path the frame's bytes, width, height and rotation are not read. The
            // bitmap size is rounded down to even values, converted to NV21, and tagged with
            // rotation 0.
            int w = bitmap.getWidth();
            int h = bitmap.getHeight();
            if (w > 0 && h > 0) {
                if (w % 2 == 1) {
                    w--;
                }
                if (h % 2 == 1) {
                    h--;
                }
            }
            imageData = ImageData.create(ImageConvertUtils.bitmapToNv21(bitmap, w, h), w, h, 0, ImageFormat.NV21);
            SmartLog.i(TAG, "create Bitmap ImageData。");
        }
        return imageData;
    }

    private static final class InstanceHolder {
        public static FaceVerificationImpl instance = new FaceVerificationImpl();
    }

}
