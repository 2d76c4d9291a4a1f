/*
 * Exposes scene detection through the remote creator interface: every request for a delegate
 * returns the same shared SceneDetectionImpl instance.
 */
package com.huawei.hms.mlkit.scd;

import android.os.RemoteException;

import com.huawei.hms.ml.common.utils.KeepOriginal;
import com.huawei.hms.mlkit.scd.common.IRemoteScdCreator;
import com.huawei.hms.mlkit.scd.common.IRemoteScdDelegate;

@KeepOriginal
public class SceneDetectionCreator extends IRemoteScdCreator.Stub {
    @Override
    @KeepOriginal
    public IRemoteScdDelegate newRemoteScdDelegate() throws RemoteException {
        return SceneDetectionImpl.getInstance();
    }
}
