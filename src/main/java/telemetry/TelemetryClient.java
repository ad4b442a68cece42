/*
 * Client for "ClientTelemetry.API": b() wraps a t_2 feature in a TelemetryCallback and submits it
 * through e().
 */
package telemetry;

import a4.h_2;

import android.content.Context;

import s2.t_2;
import s2.v_2;
import s2.w_2;

public final class TelemetryClient extends p2.d_2 implements v_2 {
    public static final int DEFAULT_FLAGS;
    private static final p2.a_2.g_2 CLIENT_KEY;
    private static final p2.a_2.a_3 CLIENT_BUILDER;
    private static final p2.a_2 API;

    static {
        // Assigned here rather than in an initializer, so DEFAULT_FLAGS is not a compile-time
        // constant and reading it initialises this class.
        DEFAULT_FLAGS = 0;
        CLIENT_KEY = new p2.a_2.g_2();
        CLIENT_BUILDER = new TelemetryClientBuilder();
        // CLIENT_KEY and CLIENT_BUILDER must be assigned before this line, or API would receive
        // null for them.
        API = new p2.a_2("ClientTelemetry.API", CLIENT_BUILDER, CLIENT_KEY);
    }

    public TelemetryClient(Context context, w_2 options) {
        super(context, API, options, p2.d_2.a_2.c);
    }

    @Override
    public final h_2 b(t_2 feature) {
        com.google.android.gms.common.api.internal.d_2.a_2 builder = com.google.android.gms.common.api.internal.d_2.a();
        builder.d(q3.d_2.a);
        builder.c(false);
        builder.b(new TelemetryCallback(feature));
        return e(builder.a());
    }
}
