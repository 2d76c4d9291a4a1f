/*
 * Serves remote scene-detection calls through one shared native detector. initialize unwraps the
 * caller's Context, copies the model asset into the app's external files directory and creates the
 * native handle from that copy. detect converts each frame to ImageData, runs native detection
 * into pre-filled result slots and repackages them as parcels. destroy frees the handle. detect
 * relies on the context and native handle that initialize stores, so initialize must run first.
 */
package com.huawei.hms.mlkit.scd;

import android.content.Context;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;

import com.huawei.hms.feature.dynamic.IObjectWrapper;
import com.huawei.hms.feature.dynamic.ObjectWrapper;
import com.huawei.hms.ml.common.utils.KeepOriginal;
import com.huawei.hms.ml.common.utils.SmartLog;
import com.huawei.hms.mlkit.common.ha.HianalyticsLog;
import com.huawei.hms.mlkit.common.ha.HianalyticsLogProvider;
import com.huawei.hms.mlkit.scd.common.IRemoteScdDelegate;
import com.huawei.hms.mlkit.scd.common.ScdFrameParcel;
import com.huawei.hms.mlkit.scd.common.ScdOptionsParcel;
import com.huawei.hms.mlkit.scd.common.ScdParcel;
import com.huawei.hms.mlkit.scd.data.ImageData;
import com.huawei.hms.mlkit.scd.data.MLSceneDetection;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class SceneDetectionImpl extends IRemoteScdDelegate.Stub {

    /**
     * Appended to modelDirectory to form the path given to native init; it names the same file
     * that copyAssetFile writes.
     */
    private static final String MODEL_PATH = File.separator + "SceneRecognition_v2_new.om";
    /**
     * Set by initialize; detect passes it to logging, so it is still null if detect runs before
     * initialize.
     */
    private Context context = null;
    /**
     * Stays null when the external files directory is unavailable or cannot be canonicalized,
     * which makes initialize return 0.
     */
    private String modelDirectory;
    private SceneDetectionJNI sceneDetectionJNI = null;
    /**
     * Both logging fields are replaced by every beginLogging call; detect ends the log that its
     * own beginLogging call started.
     */
    private HianalyticsLogProvider logProvider = null;
    private HianalyticsLog hianalyticsLog = null;

    /**
     * loadLibrary logs and swallows link failures, so a missing library only shows up as an
     * UnsatisfiedLinkError when a native method is first called.
     */
    private SceneDetectionImpl() {
        sceneDetectionJNI = new SceneDetectionJNI();
        sceneDetectionJNI.loadLibrary();
    }

    /**
     * The holder class is initialized on first use, so the instance and its library load are
     * created lazily, and only once.
     */
    public static SceneDetectionImpl getInstance() {
        return Holder.INSTANCE;
    }

    @Override
    @KeepOriginal
    public void destroy() throws RemoteException {
        // Reports and cancels the timer that initialize started; destroyInstance zeroes the
        // handle, so a second destroy skips the native free.
        HianalyticsLogProvider.getInstance().reportAndCancelTimer("MLKitSceneDetection");
        SmartLog.i("ML_SceneDetectionImpl", "destroyInstance...");
        sceneDetectionJNI.destroyInstance();
    }

    @Override
    @KeepOriginal
    public synchronized List<ScdParcel> detect(ScdFrameParcel scdFrameParcel, ScdOptionsParcel scdOptionsParcel) {
        SmartLog.d("ML_SceneDetectionImpl", "detect|Enter!");
        if (scdFrameParcel == null) {
            SmartLog.e("ML_SceneDetectionImpl", "detect|frame is null");
            throw new RuntimeException("Argument:frame must be mandatory");
        }
        byte[] buffer = scdFrameParcel.bytes;
        // Only format 1 returns null on missing bytes; other formats go on with a null buffer, and
        // ImageData also receives the bitmap.
        if (buffer == null && scdFrameParcel.format == 1) {
            return null;
        }
        ImageData imageData = ImageData.createFromFrame(buffer, scdFrameParcel.width, scdFrameParcel.height, scdFrameParcel.timeStamp, scdFrameParcel.format, scdFrameParcel.width, scdFrameParcel.rotation, scdFrameParcel.bitmap);

        // Unlike initialize, the bundle is not checked for null here, and a null options parcel
        // throws NullPointerException.
        beginLogging(context, scdOptionsParcel.bundle);

        // Empty result slots that the detection fills in
        MLSceneDetection.SceneInfo[] emptyInfos = new MLSceneDetection.SceneInfo[5];
        // Five slots with a null result and 0.0 confidence, plus a count of 0, give the native
        // call an object to write into.
        for (int i = 0; i < 5; i++) {
            emptyInfos[i] = new MLSceneDetection.SceneInfo(null, 0.0F);
        }
        MLSceneDetection mlSceneDetection = new MLSceneDetection(0, emptyInfos);
        // The native status is not checked here; it travels unchanged as the third ScdParcel
        // argument, so a parcel is still built on failure.
        int ret = sceneDetectionJNI.detect(imageData, mlSceneDetection);
        SmartLog.e("ML_SceneDetectionImpl", "detect|result!");
        logProvider.logEnd(hianalyticsLog);

        int sceneCount = mlSceneDetection.getSceneCount();
        MLSceneDetection.SceneInfo infos[] = mlSceneDetection.getSceneInfo();
        ScdParcel.SceneInfo[] sceneInfos = new ScdParcel.SceneInfo[infos.length];
        // Every entry of the returned array is copied, not just the first sceneCount ones. With
        // the initial five slots and a count of 2, three entries stay null/0.0 unless native code
        // overwrote them.
        for (int j = 0; j < infos.length; j++) {
            sceneInfos[j] = new ScdParcel.SceneInfo(infos[j].getResult(), infos[j].getConfidence());
        }
        // The list always holds exactly one parcel.
        List<ScdParcel> scdParcelList = new ArrayList<>();
        scdParcelList.add(new ScdParcel(sceneCount, sceneInfos, ret));
        return scdParcelList;
    }

    /**
     * Returns the native handle; 0 signals failure, both from a missing directory and from the
     * native create.
     */
    @Override
    @KeepOriginal
    public long initialize(IObjectWrapper iObjectWrapper, ScdOptionsParcel scdOptionsParcel) {
        HianalyticsLogProvider.getInstance().initTimer("MLKitSceneDetection");
        context = (Context) ObjectWrapper.unwrap(iObjectWrapper);
        long retCode = 0L;
        File modelDir = context.getExternalFilesDir(null);
        if (modelDir != null) {
            try {
                modelDirectory = modelDir.getCanonicalPath();
            } catch (IOException e) {
                SmartLog.e("ML_SceneDetectionImpl", "create|getCanonical failed, Initial failed.");
            }
        }
        // The field keeps any value set by an earlier initialize call, so a later failed directory
        // lookup falls back to the old path.
        if (modelDirectory == null) {
            SmartLog.e("ML_SceneDetectionImpl", "create|model directory unavailable, Initial failed.");
            return retCode;
        }
        // A failed copy is only logged; native create then decides whether the model file is
        // usable.
        boolean copyResult = copyAssetFile(context, "SceneRecognition_v2_new.om", modelDirectory, "SceneRecognition_v2_new.om");
        if (!copyResult) {
            SmartLog.e("ML_SceneDetectionImpl", "create|copy failed, Initial failed.");
        }
        if (scdOptionsParcel.bundle != null) {
            beginLogging(context, scdOptionsParcel.bundle);
        }
        SmartLog.i("ML_SceneDetectionImpl", "initialize|[huawei_module_mlkit_scenedetection]|[20003300]");
        try {
            // An IOException leaves retCode at 0; an IllegalArgumentException from create is
            // unchecked and propagates.
            retCode = sceneDetectionJNI.init(modelDirectory + MODEL_PATH);
        } catch (IOException e) {
            Log.e("ML_SceneDetectionImpl", "e=" + e.getMessage());
        }

        SmartLog.e("ML_SceneDetectionImpl", "mNativeObject=" + retCode);

        if (retCode == 0L) {
            SmartLog.e("ML_SceneDetectionImpl", "initialize fail!");
        }
        return retCode;
    }

    private void beginLogging(Context context, Bundle bundle) {
        logProvider = HianalyticsLogProvider.getInstance();
        hianalyticsLog = logProvider.logBegin(context, bundle).setApiName("MLKitSceneDetection")
                .setModuleName("MLKitSceneDetection").setApkVersion("2.0.3.300");
    }

    /**
     * An existing target file returns true without copying. The asset is written to a .tmp file
     * and then renamed, so an interrupted copy never leaves a partial model under the final name
     * for the next run to accept.
     */
    private static boolean copyAssetFile(Context context, String assetFileName, String filePath, String saveFileName) {
        String pathName = filePath + "/" + saveFileName;
        File path = new File(filePath);
        // mkdir creates only the last directory level, so a missing parent makes the copy fail.
        if (!path.exists() && !path.mkdir()) {
            SmartLog.i("ML_SceneDetectionImpl", "create file fail");
            return false;
        }
        InputStream myInput = null;
        FileOutputStream myOutput = null;
        try {
            File file = new File(pathName);
            if (!file.exists()) {
                myInput = context.getResources().getAssets().open(assetFileName);
                File tmpFile = new File(pathName + ".tmp");
                myOutput = new FileOutputStream(tmpFile);
                byte[] buffer = new byte[7 * 1024];
                int length;
                while ((length = myInput.read(buffer)) > 0) {
                    myOutput.write(buffer, 0, length);
                }
                // Closed before the rename; the close in finally then has no effect on the already
                // closed stream.
                myOutput.close();
                if (!tmpFile.renameTo(file)) {
                    SmartLog.i("ML_SceneDetectionImpl", "rename fail");
                    return false;
                }
            }
            SmartLog.i("ML_SceneDetectionImpl", "copy right");
            return true;
        } catch (IOException error) {
            SmartLog.i("ML_SceneDetectionImpl", "IOException error :" + error.getMessage());
        } catch (Exception error) {
            SmartLog.i("ML_SceneDetectionImpl", "copy error :" + error.getMessage());
        } finally {
            // The nested finally closes the output even if closing the input throws.
            try {
                if (myInput != null) {
                    myInput.close();
                }
            } catch (IOException error) {
                SmartLog.i("ML_SceneDetectionImpl", "close fail");
            } finally {
                if (myOutput != null) {
                    try {
                        myOutput.close();
                    } catch (IOException error) {
                        SmartLog.i("ML_SceneDetectionImpl", "close fail");
                    }
                }
            }
        }
        // Reached only after an exception, so every copy error returns false.
        return false;
    }

    private static final class Holder {
        private static SceneDetectionImpl INSTANCE = new SceneDetectionImpl();
    }
}
