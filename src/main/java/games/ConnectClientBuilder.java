/*
 * Builds a ConnectServiceClient, passing through the context, looper, settings and listeners it
 * receives.
 */
package games;

import android.content.Context;
import android.os.Looper;

/** Builds the {@link ConnectServiceClient} from a {@link ConnectRequestKey}. */
final class ConnectClientBuilder extends p2.a_2.a_3 {
    @Override
    public final p2.a_2.f_2 b(Context context, Looper looper, s2.e_2 settings, Object options, q2.d_2 callbacks, q2.i_2 failedListener) {
        // options must be a ConnectRequestKey; any other type throws ClassCastException.
        ConnectRequestKey requestKey = (ConnectRequestKey) options;
        return new ConnectServiceClient(context, looper, settings, requestKey, callbacks, failedListener);
    }
}
