// Stand-in for HMS ML Kit's IRemoteObjectCreator AIDL interface (HMS is not served): makes the
// object-detection delegate; used in-process only.
package com.huawei.hms.ml.common.object;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

public interface IRemoteObjectCreator extends IInterface {
    IRemoteObjectDecoderDelegate newRemoteObjectDecoderDelegate() throws RemoteException;

    abstract class Stub extends Binder implements IRemoteObjectCreator {
        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
