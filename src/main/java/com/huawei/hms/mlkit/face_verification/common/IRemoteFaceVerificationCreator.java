/*
 * Defines a binder interface with one call that returns a face-verification delegate. Stub serves
 * the call. Its asInterface returns the local object when the binder lives in this process and
 * otherwise wraps the binder in Proxy. Proxy marshals the call as transaction 1 and falls back to
 * a default implementation, registered once through setDefaultImpl, when transact returns false.
 * Default returns null from both methods.
 */
package com.huawei.hms.mlkit.face_verification.common;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IRemoteFaceVerificationCreator extends IInterface {
    IRemoteFaceVerificationDelegate newRemoteFaceVerificationDelegate() throws RemoteException;

    abstract class Stub extends Binder implements IRemoteFaceVerificationCreator {
        private static final String DESCRIPTOR = "com.huawei.hms.mlkit.face_verification.common.IRemoteFaceVerificationCreator";
        static final int TRANSACTION_newRemoteFaceVerificationDelegate = 1;

        /**
         * Only the first non-null implementation is kept. Later calls return false and leave it
         * unchanged.
         */
        public static boolean setDefaultImpl(IRemoteFaceVerificationCreator iRemoteFaceVerificationCreator) {
            if (Proxy.sDefaultImpl != null || iRemoteFaceVerificationCreator == null) {
                return false;
            }
            Proxy.sDefaultImpl = iRemoteFaceVerificationCreator;
            return true;
        }

        public static IRemoteFaceVerificationCreator getDefaultImpl() {
            return Proxy.sDefaultImpl;
        }

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        public static IRemoteFaceVerificationCreator asInterface(IBinder iBinder) {
            if (iBinder == null) {
                return null;
            }
            IInterface queryLocalInterface = iBinder.queryLocalInterface(DESCRIPTOR);
            // A local object of a different interface type is also wrapped as if it were remote.
            if (queryLocalInterface == null || !(queryLocalInterface instanceof IRemoteFaceVerificationCreator)) {
                return new Proxy(iBinder);
            }
            return (IRemoteFaceVerificationCreator) queryLocalInterface;
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // Codes other than 1 and the interface query go to Binder's default handling.
            if (code != 1) {
                // INTERFACE_TRANSACTION
                if (code != 1598968902) {
                    return super.onTransact(code, data, reply, flags);
                }
                reply.writeString(DESCRIPTOR);
                return true;
            }
            // Rejects data that doesn't start with the matching interface token before running the
            // call.
            data.enforceInterface(DESCRIPTOR);
            IRemoteFaceVerificationDelegate newRemoteFaceVerificationDelegate = newRemoteFaceVerificationDelegate();
            reply.writeNoException();
            // A null delegate is sent as a null binder, which asInterface on the proxy side turns
            // back into null.
            reply.writeStrongBinder(newRemoteFaceVerificationDelegate != null ? newRemoteFaceVerificationDelegate.asBinder() : null);
            return true;
        }

        private static class Proxy implements IRemoteFaceVerificationCreator {
            /**
             * Shared by all proxies in the process and set only through Stub.setDefaultImpl.
             */
            public static IRemoteFaceVerificationCreator sDefaultImpl;
            private IBinder mRemote;

            Proxy(IBinder iBinder) {
                this.mRemote = iBinder;
            }

            @Override
            public IBinder asBinder() {
                return this.mRemote;
            }

            public String getInterfaceDescriptor() {
                return Stub.DESCRIPTOR;
            }

            @Override
            public IRemoteFaceVerificationDelegate newRemoteFaceVerificationDelegate() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    // The default implementation is used only when transact reports false and one
                    // has been set. Otherwise the reply is read, and any exception the server
                    // wrote is rethrown.
                    if (!this.mRemote.transact(1, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().newRemoteFaceVerificationDelegate();
                    }
                    reply.readException();
                    return IRemoteFaceVerificationDelegate.Stub.asInterface(reply.readStrongBinder());
                } finally {
                    // Both parcels go back to the pool on every path, including the fallback
                    // return.
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }

    class Default implements IRemoteFaceVerificationCreator {
        @Override
        public IBinder asBinder() {
            return null;
        }

        @Override // com.huawei.hms.mlkit.face_verification.common.IRemoteFaceVerificationCreator
        public IRemoteFaceVerificationDelegate newRemoteFaceVerificationDelegate() throws RemoteException {
            return null;
        }
    }
}
