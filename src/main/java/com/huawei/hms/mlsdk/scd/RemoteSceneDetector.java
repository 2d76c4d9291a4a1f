/*
 * Holds the one process-wide link to the dynamically loaded scene detection delegate that
 * MLSceneDetectionAnalyzer uses. prepare hands the context to SceneDetectionInitializer and may
 * trigger a download. initializeRemote initializes the delegate once, detect checks availability,
 * initializes on first use and forwards the frame, and release destroys the delegate and frees
 * both helpers. All instance methods synchronize on the singleton, so the initialized flag and
 * delegate calls are serialized. detect signals every failure with null, and initializeRemote
 * signals failure with -1.
 */
package com.huawei.hms.mlsdk.scd;

import android.content.Context;
import android.os.IInterface;

import com.huawei.hms.feature.dynamic.IObjectWrapper;
import com.huawei.hms.feature.dynamic.ObjectWrapper;
import com.huawei.hms.ml.common.utils.SmartLog;
import com.huawei.hms.mlkit.scd.common.IRemoteScdDelegate;
import com.huawei.hms.mlkit.scd.common.ScdFrameParcel;
import com.huawei.hms.mlkit.scd.common.ScdOptionsParcel;
import com.huawei.hms.mlkit.scd.common.ScdParcel;
import com.huawei.hms.mlsdk.dynamic.IInitializer;
import com.huawei.hms.mlsdk.internal.client.adapter.AvailableAdapterManager;

import java.util.List;

public class RemoteSceneDetector {
    /**
     * Set after a successful initializeRemote and cleared only in release.
     */
    private boolean initialized = false;

    private static final class InstanceHolder {
        static final RemoteSceneDetector INSTANCE = new RemoteSceneDetector(null);
    }

    /**
     * The builder argument is ignored, and the holder passes null.
     */
    RemoteSceneDetector(ScdBuilder scdBuilder) {
    }

    public static RemoteSceneDetector getInstance() {
        return InstanceHolder.INSTANCE;
    }

    /**
     * Returns 1 if already initialized, otherwise the delegate's own result, and any result except
     * -1 counts as success, so 0 also marks the detector initialized. Returns -1 when the delegate
     * is missing, is of another type, reports -1 or throws.
     */
    public synchronized long initializeRemote(ScdOptionsParcel scdOptionsParcel) {
        if (this.initialized) {
            return 1;
        }
        SmartLog.i("ML_SDK_RemoteOnDeviceScd", "initialize|[3.7.0.303]");
        IInitializer initializer = SceneDetectionInitializer.getInstance();
        IInterface remoteDelegate = initializer.getDynamicDelegate();
        if (remoteDelegate == null) {
            SmartLog.e("ML_SDK_RemoteOnDeviceScd", "initialize|delegate is null!");
            return -1;
        }
        try {
            IObjectWrapper context = ObjectWrapper.wrap(initializer.getDynamicContext());
            // The -1 default makes a delegate of another type count as a failure without being
            // called.
            long result = -1;
            if (remoteDelegate instanceof IRemoteScdDelegate) {
                result = ((IRemoteScdDelegate) remoteDelegate).initialize(context, scdOptionsParcel);
            }
            if (result != -1) {
                this.initialized = true;
                SmartLog.i("ML_SDK_RemoteOnDeviceScd", "initialize|success!");
                return result;
            }
            SmartLog.e("ML_SDK_RemoteOnDeviceScd", "initialize|failure " + result);
            return -1;
        } catch (Exception e) {
            SmartLog.e("ML_SDK_RemoteOnDeviceScd", "initialize|has exception: " + e);
            return -1;
        }
    }

    /**
     * Destroys the delegate before releasing the helpers that provide it; when not initialized,
     * only the helpers are released.
     */
    public synchronized void release(Context context) {
        SmartLog.i("ML_SDK_RemoteOnDeviceScd", "release|Enter!");
        if (this.initialized) {
            destroy();
            this.initialized = false;
        }
        AvailableAdapterManager.getInstance().release(context);
        SceneDetectionInitializer.getInstance().release();
    }

    public synchronized List<ScdParcel> detect(Context context, ScdFrameParcel scdFrameParcel, ScdOptionsParcel scdOptionsParcel) {
        SmartLog.d("ML_SDK_RemoteOnDeviceScd", "detectFromRemote|Enter!");
        if (!AvailableAdapterManager.getInstance().isAvailable(context, SceneDetectionInitializer.getInstance())) {
            SmartLog.e("ML_SDK_RemoteOnDeviceScd", "detectFromRemote|APK is not available, return!");
            return null;
        }
        // Lazy initialization with the same success rule as initializeRemote: any result but -1.
        if (!this.initialized && initializeRemote(scdOptionsParcel) != -1) {
            this.initialized = true;
        }
        if (!this.initialized) {
            SmartLog.e("ML_SDK_RemoteOnDeviceScd", "detectFromRemote|is not initialed, return!");
            return null;
        }
        IInterface remoteDelegate = SceneDetectionInitializer.getInstance().getDynamicDelegate();
        if (remoteDelegate == null) {
            SmartLog.e("ML_SDK_RemoteOnDeviceScd", "detectFromRemote|delegate is null, return!");
            return null;
        }
        try {
            if (remoteDelegate instanceof IRemoteScdDelegate) {
                // The delegate's list is returned as is, and a delegate of another type yields
                // null.
                return ((IRemoteScdDelegate) remoteDelegate).detect(scdFrameParcel, scdOptionsParcel);
            }
            return null;
        } catch (Exception e) {
            SmartLog.e("ML_SDK_RemoteOnDeviceScd", "detectFromRemote|has exception: " + e);
            return null;
        }
    }

    /**
     * Does not reset initialized; release does that.
     */
    public synchronized void destroy() {
        SmartLog.i("ML_SDK_RemoteOnDeviceScd", "destroy|Enter!");
        IInterface remoteDelegate = SceneDetectionInitializer.getInstance().getDynamicDelegate();
        if (remoteDelegate == null) {
            SmartLog.e("ML_SDK_RemoteOnDeviceScd", "destroy|delegate is null, return!");
            return;
        }
        try {
            if (remoteDelegate instanceof IRemoteScdDelegate) {
                ((IRemoteScdDelegate) remoteDelegate).destroy();
            }
        } catch (Exception e) {
            SmartLog.e("ML_SDK_RemoteOnDeviceScd", "destroy|has exception: " + e);
        }
    }

    /**
     * Calls the initializer's initial with the context, then asks the adapter manager to notify
     * about a download if needed; MLSceneDetectionAnalyzer.create calls this before
     * initializeRemote.
     */
    public synchronized void prepare(Context context) {
        SceneDetectionInitializer.getInstance().initial(context);
        AvailableAdapterManager.getInstance().notifyDownloadIfNeeded(context, SceneDetectionInitializer.getInstance());
    }
}
