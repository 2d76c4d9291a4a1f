/*
 * Binder IPC contract with one call, which asks the other side for a new IRemoteScdDelegate.
 * Stub.asInterface turns an IBinder into this interface. It returns the local object when that
 * object lives in the same process, and a Proxy otherwise. The Proxy sends the call as transaction
 * 1, and the remote Stub's onTransact runs the implementation and writes the delegate's binder
 * back. A process-wide default in Proxy.sDefaultImpl serves calls that the binder reports as
 * unhandled.
 */
package com.huawei.hms.mlkit.scd.common;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IRemoteScdCreator extends IInterface {
    /**
     * The Stub attaches, checks and reports this same descriptor as a literal, so every copy of it
     * in this file must stay identical.
     */
    String DESCRIPTOR = "com.huawei.hms.mlkit.scd.common.IRemoteScdCreator";

    IRemoteScdDelegate newRemoteScdDelegate() throws RemoteException;

    abstract class Stub extends Binder implements IRemoteScdCreator {
        static final int TRANSACTION_newRemoteScdDelegate = 1;

        public Stub() {
            // Registering under the descriptor lets queryLocalInterface in asInterface return this
            // object directly, so no Proxy is used.
            this.attachInterface(this, "com.huawei.hms.mlkit.scd.common.IRemoteScdCreator");
        }

        public static IRemoteScdCreator asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            } else {
                IInterface localInterface = binder.queryLocalInterface("com.huawei.hms.mlkit.scd.common.IRemoteScdCreator");
                // A binder from the same process gives back the implementation itself. Any other
                // binder, including one whose local interface is of another type, is wrapped in a
                // Proxy.
                return (IRemoteScdCreator) (localInterface != null && localInterface instanceof IRemoteScdCreator ? (IRemoteScdCreator) localInterface : new Stub.Proxy(binder));
            }
        }

        /**
         * Once a default is stored, any further call throws, even with null. Before that, passing
         * null stores nothing and returns false.
         */
        public static boolean setDefaultImpl(IRemoteScdCreator impl) {
            if (Stub.Proxy.sDefaultImpl != null) {
                throw new IllegalStateException("setDefaultImpl() called twice");
            } else if (impl != null) {
                Stub.Proxy.sDefaultImpl = impl;
                return true;
            } else {
                return false;
            }
        }

        public static IRemoteScdCreator getDefaultImpl() {
            return Stub.Proxy.sDefaultImpl;
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // 1598968902 is the Binder interface-query code, answered with the descriptor alone
            // and with no token check.
            if (code != 1598968902) {
                if (code == 1) {
                    // Rejects a parcel whose leading token differs from the descriptor written by
                    // the Proxy's writeInterfaceToken.
                    data.enforceInterface("com.huawei.hms.mlkit.scd.common.IRemoteScdCreator");
                    IRemoteScdDelegate delegate = this.newRemoteScdDelegate();
                    reply.writeNoException();
                    // A null delegate travels as a null binder.
                    reply.writeStrongBinder(delegate != null ? delegate.asBinder() : null);
                    return true;
                } else {
                    return super.onTransact(code, data, reply, flags);
                }
            } else {
                reply.writeString("com.huawei.hms.mlkit.scd.common.IRemoteScdCreator");
                return true;
            }
        }

        private static class Proxy implements IRemoteScdCreator {
            public static IRemoteScdCreator sDefaultImpl;

            private IBinder mRemote;

            Proxy(IBinder remote) {
                this.mRemote = remote;
            }

            @Override
            public IBinder asBinder() {
                return this.mRemote;
            }

            public String getInterfaceDescriptor() {
                return "com.huawei.hms.mlkit.scd.common.IRemoteScdCreator";
            }

            @Override
            public IRemoteScdDelegate newRemoteScdDelegate() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();

                IRemoteScdDelegate result;
                try {
                    data.writeInterfaceToken("com.huawei.hms.mlkit.scd.common.IRemoteScdCreator");
                    // transact returns false when the remote side did not handle the code. Only
                    // then, and only if a default is set, does the default serve the call.
                    boolean useDefault = !this.mRemote.transact(1, data, reply, 0)
                            && Stub.getDefaultImpl() != null;
                    if (useDefault) {
                        return Stub.getDefaultImpl().newRemoteScdDelegate();
                    }

                    reply.readException();
                    result = IRemoteScdDelegate.Stub.asInterface(reply.readStrongBinder());
                } finally {
                    // Both pooled parcels are returned on every path, including the early return
                    // through the default.
                    reply.recycle();
                    data.recycle();
                }

                return result;
            }
        }
    }

    /**
     * Placeholder whose methods return a null delegate and a null binder.
     */
    class Default implements IRemoteScdCreator {
        @Override
        public IRemoteScdDelegate newRemoteScdDelegate() throws RemoteException {
            return null;
        }

        @Override
        public IBinder asBinder() {
            return null;
        }
    }
}
