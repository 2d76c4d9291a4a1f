/*
 * Binder entry point that checks incoming calls and forwards them to the ObjectDetector singleton.
 * initial must be called first: it unwraps and stores the caller's Context, which later detect
 * calls reuse for analytics; destroy only forwards to release and keeps the stored context.
 */
package com.huawei.hms.mlkit.object;

import android.content.Context;
import android.os.Bundle;
import android.os.RemoteException;

import com.huawei.hms.feature.dynamic.IObjectWrapper;
import com.huawei.hms.feature.dynamic.ObjectWrapper;
import com.huawei.hms.ml.common.object.IRemoteObjectDecoderDelegate;
import com.huawei.hms.ml.common.object.ObjectDetectorFrameParcel;
import com.huawei.hms.ml.common.object.ObjectDetectorOptionsParcel;
import com.huawei.hms.ml.common.object.ObjectDetectorParcel;

import java.util.List;

/**
 * delegate
 */
public class ObjectDetectorDelegate extends IRemoteObjectDecoderDelegate.Stub {
    /**
     * Null until initial runs; shared by every caller because the delegate is a singleton.
     */
    private Context context;

    private ObjectDetectorDelegate() {
    }

    public static ObjectDetectorDelegate getInstance() {
        return DelegateHolder.instance;
    }

    /**
     * Rejects a missing bundle or frame with RemoteException before touching the detector; options
     * are passed on unchecked.
     */
    @Override
    public List<ObjectDetectorParcel> detect(Bundle bundle, ObjectDetectorFrameParcel frame, ObjectDetectorOptionsParcel options) throws RemoteException {
        if (bundle == null) {
            throw new RemoteException("Argument:bundle must be mandatory");
        }
        if (frame == null) {
            throw new RemoteException("Argument:frame must be mandatory");
        }
        return ObjectDetector.getInstance().detect(context, bundle, frame, options);
    }


    @Override
    public int destroy() throws RemoteException {
        return ObjectDetector.getInstance().release();
    }

    @Override
    public int initial(IObjectWrapper context, ObjectDetectorOptionsParcel options) throws RemoteException {
        this.context = (Context) ObjectWrapper.unwrap(context);
        return ObjectDetector.getInstance().initialize(this.context, options);
    }

    private static final class DelegateHolder {
        private static final ObjectDetectorDelegate instance = new ObjectDetectorDelegate();

        /**
         * holder
         */
        private DelegateHolder() {
        }
    }
}
