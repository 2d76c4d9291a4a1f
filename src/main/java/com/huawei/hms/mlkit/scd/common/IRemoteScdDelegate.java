/*
 * Binder IPC contract for a detection session with three calls. initialize takes an IObjectWrapper
 * and options and returns a long. detect takes a frame and options and returns a list of ScdParcel
 * results. destroy takes nothing and returns nothing. Stub.asInterface hands back the local object
 * in the same process and a Proxy otherwise. Each Proxy method writes the descriptor token, then
 * its arguments, sends transaction 1, 2 or 3, and reads the reply, while Stub.onTransact reads the
 * arguments in the same order, calls the implementation and writes its result, so both sides must
 * keep identical argument order and 1/0 null markers.
 */
package com.huawei.hms.mlkit.scd.common;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.huawei.hms.feature.dynamic.IObjectWrapper;

import java.util.List;

public interface IRemoteScdDelegate extends IInterface {
    String DESCRIPTOR = "com.huawei.hms.mlkit.scd.common.IRemoteScdDelegate";

    long initialize(IObjectWrapper wrapper, ScdOptionsParcel options) throws RemoteException;

    List<ScdParcel> detect(ScdFrameParcel frame, ScdOptionsParcel options) throws RemoteException;

    void destroy() throws RemoteException;

    abstract class Stub extends Binder implements IRemoteScdDelegate {
        /**
         * onTransact and the Proxy use the literals 1, 2 and 3, which must stay equal to these
         * three constants.
         */
        static final int TRANSACTION_detect = 2;

        static final int TRANSACTION_destroy = 3;

        static final int TRANSACTION_initialize = 1;

        public Stub() {
            this.attachInterface(this, "com.huawei.hms.mlkit.scd.common.IRemoteScdDelegate");
        }

        public static IRemoteScdDelegate asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            } else {
                IInterface localInterface = binder.queryLocalInterface("com.huawei.hms.mlkit.scd.common.IRemoteScdDelegate");
                // Same-process binders yield the implementation itself, and any other binder is
                // wrapped in a Proxy.
                return (IRemoteScdDelegate) (localInterface != null && localInterface instanceof IRemoteScdDelegate ? (IRemoteScdDelegate) localInterface : new Stub.Proxy(binder));
            }
        }

        /**
         * A second call throws once a default is stored, even with null. A first call with null
         * stores nothing and returns false.
         */
        public static boolean setDefaultImpl(IRemoteScdDelegate impl) {
            if (Stub.Proxy.sDefaultImpl != null) {
                throw new IllegalStateException("setDefaultImpl() called twice");
            } else if (impl != null) {
                Stub.Proxy.sDefaultImpl = impl;
                return true;
            } else {
                return false;
            }
        }

        public static IRemoteScdDelegate getDefaultImpl() {
            return Stub.Proxy.sDefaultImpl;
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // Starts as null so that an options marker of 0 passes null. The initialize and detect
            // branches both use this variable.
            ScdOptionsParcel options = null;
            if (code != 1598968902) {
                if (code == 1) {
                    data.enforceInterface("com.huawei.hms.mlkit.scd.common.IRemoteScdDelegate");
                    // Java evaluates arguments left to right, so the wrapper binder is read before
                    // the options marker, matching the Proxy's write order. A marker of 0 passes
                    // null options.
                    long initResult = this.initialize(IObjectWrapper.Stub.asInterface(data.readStrongBinder()),
                            data.readInt() != 0 ? ScdOptionsParcel.CREATOR.createFromParcel(data) : options);
                    reply.writeNoException();
                    // The Proxy reads this long back only after readException, mirroring
                    // writeNoException followed by writeLong here.
                    reply.writeLong(initResult);
                    return true;
                } else if (code == 2) {
                    data.enforceInterface("com.huawei.hms.mlkit.scd.common.IRemoteScdDelegate");
                    // The frame is read before the options, and each is preceded by an int that is
                    // nonzero when an object follows and 0 for null.
                    ScdFrameParcel frame = data.readInt() != 0 ? ScdFrameParcel.CREATOR.createFromParcel(data) : null;
                    if (data.readInt() != 0) {
                        options = ScdOptionsParcel.CREATOR.createFromParcel(data);
                    }

                    List<ScdParcel> scnInfo = this.detect(frame, options);
                    reply.writeNoException();
                    // Proxy.detect reads this back with createTypedArrayList. A null list arrives
                    // as null there, not as an empty list.
                    reply.writeTypedList(scnInfo);
                    return true;
                } else if (code == 3) {
                    data.enforceInterface("com.huawei.hms.mlkit.scd.common.IRemoteScdDelegate");
                    // destroy has no arguments and no result, so the reply carries only the
                    // no-exception header.
                    this.destroy();
                    reply.writeNoException();
                    return true;
                } else {
                    return super.onTransact(code, data, reply, flags);
                }
            } else {
                // Interface-query code: the reply is only the descriptor, with no token check.
                reply.writeString("com.huawei.hms.mlkit.scd.common.IRemoteScdDelegate");
                return true;
            }
        }

        private static class Proxy implements IRemoteScdDelegate {
            public static IRemoteScdDelegate sDefaultImpl;

            private IBinder mRemote;

            Proxy(IBinder remote) {
                this.mRemote = remote;
            }

            @Override
            public IBinder asBinder() {
                return this.mRemote;
            }

            public String getInterfaceDescriptor() {
                return "com.huawei.hms.mlkit.scd.common.IRemoteScdDelegate";
            }

            @Override
            public long initialize(IObjectWrapper wrapper, ScdOptionsParcel options) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();

                long result;
                try {
                    data.writeInterfaceToken("com.huawei.hms.mlkit.scd.common.IRemoteScdDelegate");
                    // A null wrapper is sent as a null binder, which the Stub passes to
                    // IObjectWrapper.Stub.asInterface.
                    data.writeStrongBinder(wrapper != null ? wrapper.asBinder() : null);
                    // Example: non-null options write 1 followed by the options' own fields. Null
                    // options write only 0, which the Stub turns back into null.
                    if (options != null) {
                        data.writeInt(1);
                        options.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }

                    // A false return means the remote side did not handle code 1. Only then, and
                    // only if a default is set, does the default answer locally.
                    boolean useDefault = !this.mRemote.transact(1, data, reply, 0)
                            && Stub.getDefaultImpl() != null;
                    if (useDefault) {
                        return Stub.getDefaultImpl().initialize(wrapper, options);
                    }

                    // readException rethrows any exception recorded by the remote onTransact, so
                    // the long is read only after a successful call.
                    reply.readException();
                    result = reply.readLong();
                } finally {
                    reply.recycle();
                    data.recycle();
                }

                return result;
            }

            @Override
            public List<ScdParcel> detect(ScdFrameParcel frame, ScdOptionsParcel options) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();

                List<ScdParcel> result;
                try {
                    data.writeInterfaceToken("com.huawei.hms.mlkit.scd.common.IRemoteScdDelegate");
                    // The frame marker and fields go before the options, as the Stub's code 2
                    // branch expects.
                    if (frame != null) {
                        data.writeInt(1);
                        frame.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }

                    if (options != null) {
                        data.writeInt(1);
                        options.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }

                    boolean useDefault = !this.mRemote.transact(2, data, reply, 0)
                            && Stub.getDefaultImpl() != null;
                    if (useDefault) {
                        // Falls back to the default only when transact reported the code
                        // unhandled.
                        return Stub.getDefaultImpl().detect(frame, options);
                    }

                    reply.readException();
                    result = reply.createTypedArrayList(ScdParcel.CREATOR);
                } finally {
                    reply.recycle();
                    data.recycle();
                }

                return result;
            }

            @Override
            public void destroy() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();

                try {
                    data.writeInterfaceToken("com.huawei.hms.mlkit.scd.common.IRemoteScdDelegate");
                    boolean useDefault = !this.mRemote.transact(3, data, reply, 0)
                            && Stub.getDefaultImpl() != null;
                    if (useDefault) {
                        Stub.getDefaultImpl().destroy();
                        return;
                    }

                    // Even with no return value, this surfaces an exception thrown by the remote
                    // destroy.
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }

            }
        }
    }

    /**
     * Placeholder: initialize returns 0, detect returns null, destroy does nothing, and asBinder
     * is null.
     */
    class Default implements IRemoteScdDelegate {
        @Override
        public long initialize(IObjectWrapper wrapper, ScdOptionsParcel options) throws RemoteException {
            return 0L;
        }

        @Override
        public List<ScdParcel> detect(ScdFrameParcel frame, ScdOptionsParcel options) throws RemoteException {
            return null;
        }

        @Override
        public void destroy() throws RemoteException {
        }


        @Override
        public IBinder asBinder() {
            return null;
        }
    }
}
