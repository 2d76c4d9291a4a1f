/*
 * Binder factory that hands every caller the one shared ObjectDetectorDelegate singleton rather
 * than a fresh decoder delegate.
 */
package com.huawei.hms.mlkit.object;

import android.os.RemoteException;

import com.huawei.hms.ml.common.object.IRemoteObjectCreator;
import com.huawei.hms.ml.common.object.IRemoteObjectDecoderDelegate;

/**
 * creator
 */
public class Creator extends IRemoteObjectCreator.Stub {
    @Override
    public IRemoteObjectDecoderDelegate newRemoteObjectDecoderDelegate() throws RemoteException {
        return ObjectDetectorDelegate.getInstance();
    }
}
