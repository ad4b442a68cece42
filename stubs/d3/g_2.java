// Stand-in for Play Games' API holder: the Games API, whose client is gamesclient.GamesClient.
package d3;

import android.content.Context;
import android.os.Looper;

import gamesclient.GamesClient;

public final class g_2 {
    public static final p2.a_2 g = new p2.a_2("Games.API", new p2.a_2.a_3() {
        @Override
        public p2.a_2.f_2 b(Context context, Looper looper, s2.e_2 settings, Object options, q2.d_2 callbacks, q2.i_2 failedListener) {
            return new GamesClient(context, looper, settings, (h0_2) options, callbacks, failedListener);
        }
    }, new p2.a_2.g_2());

    private g_2() {
    }
}
