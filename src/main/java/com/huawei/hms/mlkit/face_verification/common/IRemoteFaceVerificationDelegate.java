/*
 * Defines a Binder contract for face verification with four calls (initialize, setFaceTemplate,
 * getFaceSimilarity and destroy) and the classes that carry those calls between processes. A
 * caller turns an IBinder into this interface with Stub.asInterface. That returns either the local
 * object or a Proxy, which writes the arguments into a Parcel, sends them under a transaction code
 * and reads the reply. On the receiving side, Stub.onTransact reads the same layout in the same
 * order, calls the concrete implementation and writes the result back. Proxy and Stub must agree
 * on codes and field order, and an optional process-wide default implementation can answer when a
 * transaction goes unhandled.
 */
package com.huawei.hms.mlkit.face_verification.common;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.huawei.hms.feature.dynamic.IObjectWrapper;

import java.util.List;

/**
 * Any method may throw RemoteException when the call crosses processes. A null frame or options
 * argument is not rejected by the Proxy but travels as a zero flag and arrives as null.
 */
public interface IRemoteFaceVerificationDelegate extends IInterface {

    void destroy() throws RemoteException;

    List<FaceVerificationParcel> getFaceSimilarity(FaceVerificationFrameParcel frameParcel, FaceVerificationOptionsParcel optionsParcel) throws RemoteException;

    int initialize(IObjectWrapper wrapper,FaceVerificationOptionsParcel optionsParcel) throws RemoteException;

    List<FaceTempleParcel> setFaceTemplate(FaceVerificationFrameParcel frameParcel, FaceVerificationOptionsParcel optionsParcel) throws RemoteException;

    /**
     * Receiving-side base class: subclasses supply the four methods, and this class decodes
     * incoming transactions and dispatches them. It is its own IBinder, so handing an instance to
     * another process lets that process call into it.
     */
    abstract class Stub extends Binder implements IRemoteFaceVerificationDelegate {
        private static final String DESCRIPTOR = "com.huawei.hms.mlkit.face_verification.common.IRemoteFaceVerificationDelegate";

        /**
         * These codes must match both the literals tested in onTransact and the codes the Proxy
         * sends: initialize is 1, setFaceTemplate 2, getFaceSimilarity 3 and destroy 4.
         */
        static final int TRANSACTION_destroy = 4;

        static final int TRANSACTION_getFaceSimilarity = 3;

        static final int TRANSACTION_initialize = 1;

        static final int TRANSACTION_setFaceTemplate = 2;

        public Stub() {
            // Registering this object under the descriptor lets queryLocalInterface in asInterface
            // find it when caller and implementation share a process.
            attachInterface(this, "com.huawei.hms.mlkit.face_verification.common.IRemoteFaceVerificationDelegate");
        }

        public static IRemoteFaceVerificationDelegate asInterface(IBinder obj) {
            // A null binder gives null, not a Proxy wrapping nothing.
            if (obj == null) {
                return null;
            }
            IInterface iInterface = obj.queryLocalInterface("com.huawei.hms.mlkit.face_verification.common.IRemoteFaceVerificationDelegate");
            // Within the same process the registered object is returned directly, so calls become
            // plain method calls with no Parcel copying.
            if (iInterface != null && iInterface instanceof IRemoteFaceVerificationDelegate) {
                return (IRemoteFaceVerificationDelegate) iInterface;
            }
            // Otherwise every call goes through a Proxy that marshals it over the binder.
            return new Proxy(obj);
        }

        /**
         * The fallback can be set only once: it succeeds only while none is registered and impl is
         * non-null, and later attempts return false and keep the first one.
         */
        public static boolean setDefaultImpl(IRemoteFaceVerificationDelegate impl) {
            if (Proxy.sDefaultImpl == null && impl != null) {
                Proxy.sDefaultImpl = impl;
                return true;
            }
            return false;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // The nested checks send code 1 to the bottom branch (initialize), 2 to
            // setFaceTemplate, 3 to getFaceSimilarity and 4 to destroy. Any other code except the
            // descriptor query goes to Binder's default handling.
            if (code != 1) {
                if (code != 2) {
                    if (code != 3) {
                        if (code != 4) {
                            // 1598968902 is the interface transaction that asks for the descriptor
                            if (code != 1598968902) {
                                return super.onTransact(code, data, reply, flags);
                            }
                            reply.writeString("com.huawei.hms.mlkit.face_verification.common.IRemoteFaceVerificationDelegate");
                            return true;
                        }
                        // enforceInterface compares the token the Proxy wrote with
                        // writeInterfaceToken against this descriptor and throws SecurityException
                        // on a mismatch.
                        data.enforceInterface("com.huawei.hms.mlkit.face_verification.common.IRemoteFaceVerificationDelegate");
                        destroy();
                        // The no-exception header must precede any result, because the Proxy calls
                        // readException before reading the payload.
                        reply.writeNoException();
                        return true;
                    }
                    data.enforceInterface("com.huawei.hms.mlkit.face_verification.common.IRemoteFaceVerificationDelegate");
                    FaceVerificationFrameParcel faceVerificationFrameParcel = null;
                    // Each parcelable argument is preceded by an int flag: nonzero means the
                    // object's fields follow, and zero means null was sent. Reads must follow the
                    // Proxy's order, frame first and then options.
                    if (data.readInt() != 0) {
                        faceVerificationFrameParcel = (FaceVerificationFrameParcel) FaceVerificationFrameParcel.CREATOR.createFromParcel(data);
                    }
                    FaceVerificationOptionsParcel faceVerificationOptionsParcel = null;
                    if (data.readInt() != 0) {
                        faceVerificationOptionsParcel = (FaceVerificationOptionsParcel) FaceVerificationOptionsParcel.CREATOR.createFromParcel(data);
                    }
                    List<FaceVerificationParcel> faceParcel = getFaceSimilarity(faceVerificationFrameParcel, faceVerificationOptionsParcel);
                    reply.writeNoException();
                    // A null list from the implementation is encoded so that the Proxy's
                    // createTypedArrayList gives back null.
                    reply.writeTypedList(faceParcel);
                    return true;
                }
                data.enforceInterface("com.huawei.hms.mlkit.face_verification.common.IRemoteFaceVerificationDelegate");
                FaceVerificationFrameParcel faceVerificationFrameParcel = null;
                if (data.readInt() != 0) {
                    faceVerificationFrameParcel = (FaceVerificationFrameParcel) FaceVerificationFrameParcel.CREATOR.createFromParcel(data);
                }
                FaceVerificationOptionsParcel faceVerificationOptionsParcel = null;
                if (data.readInt() != 0) {
                    faceVerificationOptionsParcel = (FaceVerificationOptionsParcel) FaceVerificationOptionsParcel.CREATOR.createFromParcel(data);
                }
                List<FaceTempleParcel> faceTempleParcels = setFaceTemplate(faceVerificationFrameParcel, faceVerificationOptionsParcel);
                reply.writeNoException();
                reply.writeTypedList(faceTempleParcels);
                return true;
            }
            data.enforceInterface("com.huawei.hms.mlkit.face_verification.common.IRemoteFaceVerificationDelegate");

            // The wrapper comes first as a strong binder, ahead of the options flag, matching the
            // Proxy's writeStrongBinder call.
            IObjectWrapper objectWrapper = IObjectWrapper.Stub.asInterface(data.readStrongBinder());

            FaceVerificationOptionsParcel faceVerificationOptionsParcel = null;
            if (data.readInt() != 0) {
                faceVerificationOptionsParcel = (FaceVerificationOptionsParcel) FaceVerificationOptionsParcel.CREATOR.createFromParcel(data);
            }
            int ret = initialize(objectWrapper,faceVerificationOptionsParcel);
            reply.writeNoException();
            // The int result is written after the exception header, where the Proxy's readInt
            // expects it.
            reply.writeInt(ret);
            return true;
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        /**
         * Client side of the contract, holding the remote binder. Each call obtains a request
         * Parcel and a reply Parcel, writes the token and arguments, transacts, then checks for an
         * exception before reading the result.
         */
        private static class Proxy implements IRemoteFaceVerificationDelegate {
            private IBinder mRemote;

            /**
             * Fallback shared by every Proxy in the process; it is set through Stub.setDefaultImpl
             * and read through Stub.getDefaultImpl.
             */
            public static IRemoteFaceVerificationDelegate sDefaultImpl;

            Proxy(IBinder remote) {
                this.mRemote = remote;
            }

            public void destroy() throws RemoteException {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken("com.huawei.hms.mlkit.face_verification.common.IRemoteFaceVerificationDelegate");
                    // transact returns false when the remote side did not handle the code. In that
                    // case the call goes to the default implementation if one is registered;
                    // without one, readException still runs on the empty reply.
                    if (!this.mRemote.transact(4, obtain, obtain2, 0) && IRemoteFaceVerificationDelegate.Stub.getDefaultImpl() != null) {
                        IRemoteFaceVerificationDelegate.Stub.getDefaultImpl().destroy();
                        return;
                    }
                    // readException rethrows an exception that the remote side recorded in the
                    // reply in place of the no-exception header.
                    obtain2.readException();
                } finally {
                    // Both Parcels go back to the pool in finally, including on the early return
                    // through the default implementation and when an exception is thrown.
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            public List<FaceVerificationParcel> getFaceSimilarity(FaceVerificationFrameParcel frameParcel, FaceVerificationOptionsParcel optionsParcel) throws RemoteException {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken("com.huawei.hms.mlkit.face_verification.common.IRemoteFaceVerificationDelegate");
                    // A null frame is sent as flag 0 with no fields, so the Stub recreates it as
                    // null; options are handled the same way.
                    if (frameParcel != null) {
                        obtain.writeInt(1);
                        frameParcel.writeToParcel(obtain, 0);
                    } else {
                        obtain.writeInt(0);
                    }
                    if (optionsParcel != null) {
                        obtain.writeInt(1);
                        optionsParcel.writeToParcel(obtain, 0);
                    } else {
                        obtain.writeInt(0);
                    }
                    if (!this.mRemote.transact( 3, obtain, obtain2, 0) && IRemoteFaceVerificationDelegate.Stub.getDefaultImpl() != null) {
                        return IRemoteFaceVerificationDelegate.Stub.getDefaultImpl().getFaceSimilarity(frameParcel, optionsParcel);
                    }
                    obtain2.readException();
                    // Builds a new list with FaceVerificationParcel.CREATOR, or gives null if the
                    // remote side returned a null list.
                    return obtain2.createTypedArrayList(FaceVerificationParcel.CREATOR);
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            @Override
            public int initialize(IObjectWrapper wrapper, FaceVerificationOptionsParcel optionsParcel) throws RemoteException {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken("com.huawei.hms.mlkit.face_verification.common.IRemoteFaceVerificationDelegate");
                    // A null wrapper is sent as a null binder.
                    obtain.writeStrongBinder(wrapper != null ? wrapper.asBinder() : null);
                    if (optionsParcel != null) {
                        obtain.writeInt(1);
                        optionsParcel.writeToParcel(obtain, 0);
                    } else {
                        obtain.writeInt(0);
                    }
                    if (!this.mRemote.transact(Stub.TRANSACTION_initialize, obtain, obtain2, 0) && IRemoteFaceVerificationDelegate.Stub.getDefaultImpl() != null) {
                        return IRemoteFaceVerificationDelegate.Stub.getDefaultImpl().initialize(wrapper, optionsParcel);
                    }
                    obtain2.readException();
                    // The initialize result is the single int that follows the exception header.
                    return obtain2.readInt();
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            public List<FaceTempleParcel> setFaceTemplate(FaceVerificationFrameParcel frameParcel, FaceVerificationOptionsParcel optionsParcel) throws RemoteException {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken("com.huawei.hms.mlkit.face_verification.common.IRemoteFaceVerificationDelegate");
                    if (frameParcel != null) {
                        obtain.writeInt(1);
                        frameParcel.writeToParcel(obtain, 0);
                    } else {
                        obtain.writeInt(0);
                    }
                    if (optionsParcel != null) {
                        obtain.writeInt(1);
                        optionsParcel.writeToParcel(obtain, 0);
                    } else {
                        obtain.writeInt(0);
                    }
                    if (!this.mRemote.transact( Stub.TRANSACTION_setFaceTemplate, obtain, obtain2, 0) && IRemoteFaceVerificationDelegate.Stub.getDefaultImpl() != null) {
                        return IRemoteFaceVerificationDelegate.Stub.getDefaultImpl().setFaceTemplate(frameParcel, optionsParcel);
                    }
                    obtain2.readException();
                    // Template results are rebuilt with FaceTempleParcel.CREATOR in the order the
                    // remote side wrote them.
                    return obtain2.createTypedArrayList(FaceTempleParcel.CREATOR);
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            public IBinder asBinder() {
                // Returns the remote binder, not this Proxy, so passing the interface onward hands
                // over the original binder.
                return this.mRemote;
            }

            public String getInterfaceDescriptor() {
                return "com.huawei.hms.mlkit.face_verification.common.IRemoteFaceVerificationDelegate";
            }
        }

        public static IRemoteFaceVerificationDelegate getDefaultImpl() {
            return Proxy.sDefaultImpl;
        }
    }

    /**
     * Do-nothing implementation: both list calls return null, initialize returns 0, destroy does
     * nothing and asBinder returns null. It fits as an argument to Stub.setDefaultImpl.
     */
    class Default implements IRemoteFaceVerificationDelegate {
        public List<FaceVerificationParcel> getFaceSimilarity(FaceVerificationFrameParcel frameParcel, FaceVerificationOptionsParcel options) throws RemoteException {
            return null;
        }

        public List<FaceTempleParcel> setFaceTemplate(FaceVerificationFrameParcel frameParcel, FaceVerificationOptionsParcel options) throws RemoteException {
            return null;
        }

        public void destroy() throws RemoteException {
        }

        @Override
        public int initialize(IObjectWrapper wrapper, FaceVerificationOptionsParcel optionsParcel) throws RemoteException {
            return 0;
        }

        public IBinder asBinder() {
            return null;
        }
    }
}
