/*
 * Binder stub for the IAdapterInitializationCallback descriptor: k6 turns an IBinder into a p00,
 * returning null for null, the same-process object when queryLocalInterface finds one, and
 * otherwise an n00 wrapping the binder; j6 dispatches incoming transactions to e() or t().
 */
package com.google.android.gms.internal.ads;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public abstract class o00 extends sj implements p00 {

    public o00() {
        super("com.google.android.gms.ads.internal.initialization.IAdapterInitializationCallback");
    }

    public static p00 k6(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.ads.internal.initialization.IAdapterInitializationCallback");
        if (queryLocalInterface instanceof p00) {
            return (p00) queryLocalInterface;
        }
        return new n00(iBinder);
    }

    // Transaction 2 calls e(); transaction 3 reads a string and passes it to t().
    @Override
    protected final boolean j6(int code, Parcel data, Parcel reply, int flags) {
        if (code != 2) {
            if (code != 3) {
                return false;
            }
            String value = data.readString();
            tj.c(data);
            t(value);
        } else {
            e();
        }
        // Unknown codes have already returned false; handled ones write the no-exception status
        // into the reply before reporting success.
        reply.writeNoException();
        return true;
    }
}
