/*
 * Singleton that gives AbstractInitializer the module id, the creator class name and a way to turn
 * the module's binder into a remote scene-detection delegate. InstanceHolder delays building the
 * instance until the first getInstance call. The JVM's class initialisation makes that first build
 * thread-safe.
 */
package com.huawei.hms.mlsdk.scd;

import android.os.IBinder;
import android.os.IInterface;

import com.huawei.hms.feature.dynamic.descriptors.huawei_module_mlkit_scenedetection.ModuleDescriptor;
import com.huawei.hms.mlkit.scd.common.IRemoteScdCreator;
import com.huawei.hms.mlsdk.dynamic.AbstractInitializer;

/**
 * Loads the scene detection module, as FaceVerificationInitializer does the face verification one.
 */
public class SceneDetectionInitializer extends AbstractInitializer {

    public static SceneDetectionInitializer getInstance() {
        return InstanceHolder.instance;
    }

    @Override
    protected String getModuleName() {
        return ModuleDescriptor.MODULE_ID;
    }

    @Override
    public String getCreatorClass() {
        return "com.huawei.hms.mlkit.scd.SceneDetectionCreator";
    }

    @Override
    protected IInterface generateDynamicDelegateBridge(IBinder binder) throws Exception {
        // Each call wraps the binder as an IRemoteScdCreator and asks it for a new delegate.
        return IRemoteScdCreator.Stub.asInterface(binder).newRemoteScdDelegate();
    }

    private static final class InstanceHolder {
        static final SceneDetectionInitializer instance = new SceneDetectionInitializer();
    }
}
