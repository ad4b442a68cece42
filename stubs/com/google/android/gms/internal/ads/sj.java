// Stand-in for an internal Mobile Ads SDK type (sj): a base Binder that checks the interface token.
package com.google.android.gms.internal.ads;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class sj extends Binder implements IInterface {
    protected sj(String descriptor) {
        attachInterface(this, descriptor);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code > IBinder.LAST_CALL_TRANSACTION) {
            if (super.onTransact(code, data, reply, flags)) {
                return true;
            }
        } else {
            data.enforceInterface(getInterfaceDescriptor());
        }
        return j6(code, data, reply, flags);
    }

    /** Handles one call; returns false for an unknown code. */
    protected abstract boolean j6(int code, Parcel data, Parcel reply, int flags);
}
