/*
 * Builds a TelemetryServiceClient, passing through the context, looper, settings and listeners it
 * receives.
 */
package telemetry;

import android.content.Context;
import android.os.Looper;

import q2.i_2;

import s2.w_2;

final class TelemetryClientBuilder extends p2.a_2.a_3 {
    @Override
    public final p2.a_2.f_2 b(Context context, Looper looper, s2.e_2 settings, Object options, q2.d_2 callbacks, i_2 failedListener) {
        // options must be a w_2; any other type throws ClassCastException.
        w_2 clientOptions = (w_2) options;
        return new TelemetryServiceClient(context, looper, settings, clientOptions, callbacks, failedListener);
    }
}
