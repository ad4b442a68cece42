// Stand-in for Play services' GmsClient: binds the service that the stand-in host holds under F().
package s2;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import platform.PlayServicesHost;

public abstract class h_2 extends d_2 {
    private final Context context;
    private IInterface service;

    /**
     * Only context is kept; GmsClient would use the other arguments to connect.
     */
    protected h_2(Context context, Looper looper, int serviceId, e_2 settings, q2.d_2 callbacks, q2.i_2 failedListener) {
        this.context = context;
    }

    /** Extra arguments for the service request. */
    protected Bundle A() {
        return new Bundle();
    }

    /** The service's interface descriptor. */
    protected abstract String E();

    /** The action that starts the service. */
    protected abstract String F();

    protected boolean I() {
        return false;
    }

    /** The least Play services version the client needs. */
    public int h() {
        return 0;
    }

    protected abstract IInterface s(IBinder binder);

    /** The features the service offers. */
    public o2.d_2[] v() {
        return new o2.d_2[0];
    }

    @Override
    public final synchronized IInterface D() {
        // Binds on first use, with no connect step.
        if (service == null) {
            service = s(PlayServicesHost.bind(context, F()));
        }
        return service;
    }
}
