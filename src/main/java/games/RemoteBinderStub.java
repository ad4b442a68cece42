/*
 * Base for Binder objects that serve their own interface: subclasses implement dispatchCall, and
 * onTransact checks the interface token before handing calls over.
 */
package games;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/** A base class for raw binder bridges. */
public abstract class RemoteBinderStub extends Binder implements IInterface {
    protected RemoteBinderStub(String descriptor) {
        this.attachInterface(this, descriptor);
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }

    @Override
    public final boolean onTransact(int code, Parcel request, Parcel response, int flags) throws RemoteException {
        // System codes above LAST_CALL_TRANSACTION go to Binder first and reach dispatchCall only
        // if unhandled; user codes must carry this descriptor, or enforceInterface throws.
        if (code > IBinder.LAST_CALL_TRANSACTION) {
            if (super.onTransact(code, request, response, flags)) {
                return true;
            }
        } else {
            request.enforceInterface(this.getInterfaceDescriptor());
        }
        return this.dispatchCall(code, request, response, flags);
    }

    protected abstract boolean dispatchCall(int code, Parcel request, Parcel response, int flags);
}
