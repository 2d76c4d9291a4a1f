// Stand-in for HMS ML Kit's IRemoteObjectDecoderDelegate AIDL interface (HMS is not served): the
// object-detection calls; used in-process only.
package com.huawei.hms.ml.common.object;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import com.huawei.hms.feature.dynamic.IObjectWrapper;

import java.util.List;

public interface IRemoteObjectDecoderDelegate extends IInterface {
    List<ObjectDetectorParcel> detect(Bundle bundle, ObjectDetectorFrameParcel frame, ObjectDetectorOptionsParcel options) throws RemoteException;

    int destroy() throws RemoteException;

    int initial(IObjectWrapper context, ObjectDetectorOptionsParcel options) throws RemoteException;

    abstract class Stub extends Binder implements IRemoteObjectDecoderDelegate {
        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
