// Stand-in for an internal Mobile Ads SDK type (n00): the p00 proxy over a remote IBinder.
package com.google.android.gms.internal.ads;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class n00 implements p00 {
    private static final String DESCRIPTOR =
            "com.google.android.gms.ads.internal.initialization.IAdapterInitializationCallback";

    private final IBinder remote;

    public n00(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }

    @Override
    public void e() {
        call(2, null, false);
    }

    @Override
    public void t(String message) {
        call(3, message, true);
    }

    private void call(int code, String message, boolean withMessage) {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(DESCRIPTOR);
            if (withMessage) {
                data.writeString(message);
            }
            remote.transact(code, data, reply, 0);
            reply.readException();
        } catch (RemoteException e) {
            throw new RuntimeException(e);
        } finally {
            reply.recycle();
            data.recycle();
        }
    }
}
