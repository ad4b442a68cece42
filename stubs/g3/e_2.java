// Stand-in for the Play Games client (GamesClientImpl); gamesclient.GamesClient implements it.
package g3;

import android.content.Context;
import android.os.Looper;

import a4.i_2;

public abstract class e_2 extends s2.h_2 {
    protected e_2(Context context, Looper looper, s2.e_2 settings, q2.d_2 callbacks, q2.i_2 failedListener) {
        super(context, looper, 1, settings, callbacks, failedListener);
    }

    /** Loads the top scores of a leaderboard within a time span into the source. */
    public abstract void m0(i_2 source, String leaderboardId, int timeSpan, int collection, int maxResults, boolean forceReload);
}
