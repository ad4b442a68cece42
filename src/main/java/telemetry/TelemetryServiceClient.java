/*
 * Binder-backed service client for telemetry. E() and F() supply the service strings, A() supplies
 * the bundle from the stored w_2 options, and s() turns the returned binder into a
 * TelemetryServiceProxy.
 */
package telemetry;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import q2.i_2;

import s2.h_2;
import s2.w_2;

public final class TelemetryServiceClient extends h_2 {
    private final w_2 options;

    public TelemetryServiceClient(Context context, Looper looper, s2.e_2 settings, w_2 options, q2.d_2 callbacks, i_2 failedListener) {
        super(context, looper, 270, settings, callbacks, failedListener);
        this.options = options;
    }

    @Override
    protected final Bundle A() {
        return this.options.c();
    }

    @Override
    protected final String E() {
        // s() queries the binder with this same descriptor, so the two strings must stay
        // identical.
        return "com.google.android.gms.common.internal.service.IClientTelemetryService";
    }

    @Override
    protected final String F() {
        return "com.google.android.gms.common.telemetry.service.START";
    }

    @Override
    protected final boolean I() {
        return true;
    }

    @Override
    public final int h() {
        return 203400000;
    }

    @Override
    protected final IInterface s(IBinder iBinder) {
        TelemetryServiceProxy proxy;
        // A null binder gives a null proxy. A binder in this process whose local interface is a
        // TelemetryServiceProxy is reused, and any other binder, such as a remote one for which
        // queryLocalInterface returns null, is wrapped in a new proxy.
        if (iBinder == null) {
            proxy = null;
        } else {
            IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.common.internal.service.IClientTelemetryService");
            proxy = queryLocalInterface instanceof TelemetryServiceProxy ? (TelemetryServiceProxy) queryLocalInterface : new TelemetryServiceProxy(iBinder);
        }
        return proxy;
    }

    @Override
    public final o2.d_2[] v() {
        return q3.d_2.b;
    }
}
