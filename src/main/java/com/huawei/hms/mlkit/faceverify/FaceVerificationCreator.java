/*
 * Binder stub whose factory call returns the single FaceVerificationImpl from getInstance, so
 * every caller receives the same delegate and shares its native state.
 */
package com.huawei.hms.mlkit.faceverify;

import android.os.RemoteException;

import com.huawei.hms.ml.common.utils.KeepOriginal;
import com.huawei.hms.mlkit.face_verification.common.IRemoteFaceVerificationCreator;
import com.huawei.hms.mlkit.face_verification.common.IRemoteFaceVerificationDelegate;

public class FaceVerificationCreator extends IRemoteFaceVerificationCreator.Stub {
    @KeepOriginal
    @Override
    public IRemoteFaceVerificationDelegate newRemoteFaceVerificationDelegate() throws RemoteException {
        return FaceVerificationImpl.getInstance();
    }
}
