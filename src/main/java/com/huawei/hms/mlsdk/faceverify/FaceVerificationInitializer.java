/*
 * Singleton initializer that supplies a module name, creator class name and minimum version to its
 * base class, and turns a binder into a remote face-verification delegate. The single instance is
 * created lazily by a holder class on the first getInstance call. getDynamicDelegate logs and then
 * defers to the base implementation under this object's lock, and release only logs.
 */
package com.huawei.hms.mlsdk.faceverify;

import android.os.IBinder;
import android.os.IInterface;

import com.huawei.hms.ml.common.utils.SmartLog;
import com.huawei.hms.mlkit.face_verification.common.IRemoteFaceVerificationCreator;
import com.huawei.hms.mlsdk.dynamic.AbstractInitializer;

public class FaceVerificationInitializer extends AbstractInitializer
{
    FaceVerificationInitializer(InitializerMarker marker)
    {
    }

    @Override
    protected int getMinApkVersion()
    {
        return 10000300;
    }


    public static FaceVerificationInitializer getInstance()
    {
        return FaceVerificationInitializer.InstanceHolder.instance;
    }

    @Override
    protected String getModuleName()
    {
        return "huawei_module_mlkit_faceverify";
    }


    @Override
    public String getCreatorClass()
    {
        return "com.huawei.hms.mlkit.faceverify.FaceVerificationCreator";
    }

    @Override
    protected IInterface generateDynamicDelegateBridge(IBinder binder) throws Exception
    {
        SmartLog.i("FV_SDK_RemoteFaceVerificationInitializer", "generateDynamicDelegateBridge|Enter!");
        // Wraps the binder in the creator interface's proxy and asks it for a new delegate; a
        // remote failure propagates as an exception.
        return IRemoteFaceVerificationCreator.Stub.asInterface(binder).newRemoteFaceVerificationDelegate();
    }

    @Override
    public synchronized IInterface getDynamicDelegate()
    {
        SmartLog.i("FV_SDK_RemoteFaceVerificationInitializer", "getDynamicDelegate|Enter!");
        return super.getDynamicDelegate();
    }


    @Override
    public void release()
    {
        // Only logs; this override frees nothing.
        SmartLog.i("FV_SDK_RemoteFaceVerificationInitializer", "release|Enter!");
    }

    private static final class InstanceHolder {
        /**
         * The JVM initializes this field on the first access to InstanceHolder, so creation is
         * thread-safe without locking; the marker argument is null.
         */
        static final FaceVerificationInitializer instance = new FaceVerificationInitializer((InitializerMarker) null);
    }

}
