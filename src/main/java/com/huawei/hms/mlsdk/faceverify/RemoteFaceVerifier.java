/*
 * Holds one process-wide link to a dynamically loaded face verification delegate and forwards
 * template enrollment and similarity requests to it. prepare hands the context to
 * FaceVerificationInitializer and asks AvailableAdapterManager to start a download if one is
 * needed. setTemplateFace and getFaceSimilarity then check availability, initialize on first use
 * and call the delegate, and release tears the delegate down and frees both helpers. Every public
 * instance method is synchronized on the single instance, so the initialized flag and the delegate
 * calls are serialized. Exceptions raised inside delegate calls are logged and turned into -1 or
 * an empty list.
 */
package com.huawei.hms.mlsdk.faceverify;

import android.content.Context;
import android.os.IInterface;

import com.huawei.hms.feature.dynamic.IObjectWrapper;
import com.huawei.hms.feature.dynamic.ObjectWrapper;
import com.huawei.hms.ml.common.utils.SmartLog;
import com.huawei.hms.mlkit.face_verification.common.FaceTempleParcel;
import com.huawei.hms.mlkit.face_verification.common.FaceVerificationFrameParcel;
import com.huawei.hms.mlkit.face_verification.common.FaceVerificationOptionsParcel;
import com.huawei.hms.mlkit.face_verification.common.FaceVerificationParcel;
import com.huawei.hms.mlkit.face_verification.common.IRemoteFaceVerificationDelegate;
import com.huawei.hms.mlsdk.dynamic.IInitializer;
import com.huawei.hms.mlsdk.internal.client.adapter.AvailableAdapterManager;

import java.util.ArrayList;
import java.util.List;

public class RemoteFaceVerifier {
    /**
     * Set after the delegate's initialize returns 0 and cleared only by release, so later calls
     * skip initialization; destroy on its own leaves it set.
     */
    private boolean initialized = false;

    /**
     * Holder idiom: INSTANCE is built the first time getInstance touches this nested class, and
     * the JVM makes class initialization thread-safe.
     */
    private static final class InstanceHolder {
        static final RemoteFaceVerifier INSTANCE = new RemoteFaceVerifier(null);
    }

    /**
     * The argument is ignored, and the holder passes null.
     */
    RemoteFaceVerifier(UnusedMarker marker) {
    }

    public static RemoteFaceVerifier getInstance() {
        return InstanceHolder.INSTANCE;
    }

    /**
     * Returns 0 on success or when already initialized. Returns -1 when the delegate is missing,
     * is not an IRemoteFaceVerificationDelegate, returns a nonzero code or throws. The options
     * parcel only matters on the first successful call.
     */
    public synchronized int initialize(FaceVerificationOptionsParcel parcel) {
        // Starting at -1 sends a delegate of another type to the failure branch without calling
        // it.
        int errorCode = -1;
        if (this.initialized) {
            return 0;
        }
        SmartLog.i("FV_SDK_RemoteOnDeviceFaceVerification", "initialize|[2.2.0.300]");
        IInitializer initializer = FaceVerificationInitializer.getInstance();
        IInterface remoteDelegate = initializer.getDynamicDelegate();
        if (remoteDelegate == null) {
            SmartLog.e("FV_SDK_RemoteOnDeviceFaceVerification", "initialize|delegate is null!");
            return -1;
        }
        try {
            // The delegate receives the initializer's dynamic context wrapped as an
            // IObjectWrapper.
            IObjectWrapper context = ObjectWrapper.wrap(initializer.getDynamicContext());
            if (remoteDelegate instanceof IRemoteFaceVerificationDelegate) {
                errorCode = ((IRemoteFaceVerificationDelegate) remoteDelegate).initialize(context, parcel);
            }
            if (errorCode != 0) {
                SmartLog.e("FV_SDK_RemoteOnDeviceFaceVerification", "initialize|failure " + errorCode);
                return -1;
            }
            this.initialized = true;
            SmartLog.i("FV_SDK_RemoteOnDeviceFaceVerification", "initialize|success!");
            return errorCode;
        } catch (Exception e) {
            SmartLog.e("FV_SDK_RemoteOnDeviceFaceVerification", "initialize|has exception: " + e);
            return -1;
        }
    }

    public synchronized List<FaceTempleParcel> setTemplateFace(Context context, FaceVerificationFrameParcel faceVerificationFrameParcel, FaceVerificationOptionsParcel faceVerificationOptionsParcel) {
        // An empty list is the result on every failure path: module unavailable, initialization
        // failed, delegate missing or an exception thrown.
        List<FaceTempleParcel> arrayList = new ArrayList();
        SmartLog.d("FV_SDK_RemoteOnDeviceFaceVerification", "setTemplateFaceFromRemote|Enter!");
        // Availability is checked first, so initialization is never attempted while the module is
        // reported unavailable.
        if (AvailableAdapterManager.getInstance().isAvailable(context, FaceVerificationInitializer.getInstance())) {
            // Lazy initialization: initialize returns 0 on success and -1 on failure, so >= 0
            // means success, and initialize has already set the flag itself.
            if (!this.initialized && initialize(faceVerificationOptionsParcel) >= 0) {
                this.initialized = true;
            }
            if (this.initialized) {
                // The delegate is looked up on every call, so a null delegate is caught here even
                // after a successful initialization.
                IInterface remoteDelegate = FaceVerificationInitializer.getInstance().getDynamicDelegate();
                if (remoteDelegate == null) {
                    SmartLog.e("FV_SDK_RemoteOnDeviceFaceVerification", "setTemplateFaceFromRemote|delegate is null, return!");
                } else {
                    try {
                        if (remoteDelegate instanceof IRemoteFaceVerificationDelegate) {
                            arrayList = ((IRemoteFaceVerificationDelegate) remoteDelegate).setFaceTemplate(faceVerificationFrameParcel, faceVerificationOptionsParcel);
                        }
                    } catch (Exception e) {
                        SmartLog.e("FV_SDK_RemoteOnDeviceFaceVerification", "setTemplateFaceFromRemote|has exception: " + e);
                    }
                }
            } else {
                SmartLog.e("FV_SDK_RemoteOnDeviceFaceVerification", "setTemplateFaceFromRemote|is not initialed, return!");
            }
        } else {
            SmartLog.e("FV_SDK_RemoteOnDeviceFaceVerification", "setTemplateFaceFromRemote|APK is not available, return!");
        }
        return arrayList;
    }

    /**
     * Follows the same flow as setTemplateFace but calls the delegate's getFaceSimilarity,
     * returning its list or an empty list on any failure.
     */
    public synchronized List<FaceVerificationParcel> getFaceSimilarity(Context context, FaceVerificationFrameParcel faceVerificationFrameParcel, FaceVerificationOptionsParcel faceVerificationOptionsParcel) {
        List<FaceVerificationParcel> arrayList = new ArrayList();
        SmartLog.d("FV_SDK_RemoteOnDeviceFaceVerification", "getFaceSimilarityFromRemote|Enter!");
        if (AvailableAdapterManager.getInstance().isAvailable(context, FaceVerificationInitializer.getInstance())) {
            if (!this.initialized && initialize(faceVerificationOptionsParcel) >= 0) {
                this.initialized = true;
            }
            if (this.initialized) {
                IInterface remoteDelegate = FaceVerificationInitializer.getInstance().getDynamicDelegate();
                if (remoteDelegate == null) {
                    SmartLog.e("FV_SDK_RemoteOnDeviceFaceVerification", "getFaceSimilarityFromRemote|delegate is null, return!");
                } else {
                    try {
                        if (remoteDelegate instanceof IRemoteFaceVerificationDelegate) {
                            arrayList = ((IRemoteFaceVerificationDelegate) remoteDelegate).getFaceSimilarity(faceVerificationFrameParcel, faceVerificationOptionsParcel);
                        }
                    } catch (Exception e) {
                        SmartLog.e("FV_SDK_RemoteOnDeviceFaceVerification", "getFaceSimilarityFromRemote|has exception: " + e);
                    }
                }
            } else {
                SmartLog.e("FV_SDK_RemoteOnDeviceFaceVerification", "getFaceSimilarityFromRemote|is not initialed, return!");
            }
        } else {
            SmartLog.e("FV_SDK_RemoteOnDeviceFaceVerification", "getFaceSimilarityFromRemote|APK is not available, return!");
        }
        return arrayList;
    }

    /**
     * Destroys the delegate while the initializer still provides it, and only then releases the
     * adapter manager and initializer. When not initialized, the destroy step is skipped but both
     * helpers are still released.
     */
    public synchronized void release(Context context) {
        SmartLog.i("FV_SDK_RemoteOnDeviceFaceVerification", "release|Enter!");
        if (this.initialized) {
            destroy();
            this.initialized = false;
        }
        AvailableAdapterManager.getInstance().release(context);
        FaceVerificationInitializer.getInstance().release();
    }

    /**
     * Only asks the delegate to tear down and does not reset initialized; release is what returns
     * the verifier to the uninitialized state.
     */
    public synchronized void destroy() {
        SmartLog.i("FV_SDK_RemoteOnDeviceFaceVerification", "destroy|Enter!");
        IInterface remoteDelegate = FaceVerificationInitializer.getInstance().getDynamicDelegate();
        if (remoteDelegate == null) {
            SmartLog.e("FV_SDK_RemoteOnDeviceFaceVerification", "destroy|delegate is null, return!");
            return;
        }
        try {
            if (remoteDelegate instanceof IRemoteFaceVerificationDelegate) {
                ((IRemoteFaceVerificationDelegate) remoteDelegate).destroy();
            }
        } catch (Exception e) {
            SmartLog.e("FV_SDK_RemoteOnDeviceFaceVerification", "destroy|has exception: " + e);
        }
    }

    /**
     * Calls the initializer's initial with the context, then asks AvailableAdapterManager to
     * notify about a download if one is needed for this initializer.
     */
    public synchronized void prepare(Context context) {
        FaceVerificationInitializer.getInstance().initial(context);
        AvailableAdapterManager.getInstance().notifyDownloadIfNeeded(context, FaceVerificationInitializer.getInstance());
    }
}
