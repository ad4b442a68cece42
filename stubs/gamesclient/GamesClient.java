// Stand-in for the Play Games client: runs the games layer's calls on the Play Games service.
package gamesclient;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.common.api.Status;

import a4.i_2;

import tasks.ResultSource;

public class GamesClient extends g3.e_2 {
    private final d3.h0_2 options;

    public GamesClient(Context context, Looper looper, s2.e_2 settings, d3.h0_2 options, q2.d_2 callbacks, q2.i_2 failedListener) {
        super(context, looper, settings, callbacks, failedListener);
        this.options = options;
    }

    public d3.h0_2 getOptions() {
        return options;
    }

    private GamesService service() {
        return (GamesService) getService();
    }

    /** Submits a score, with the tag when it is not null. */
    public void submitScore(ResultSource source, String leaderboardId, long score, String tag) {
        if (service().submitScore(leaderboardId, score, tag)) {
            source.setResult(null);
        } else {
            source.trySetException(new p2.b_2(new Status(4, "Sign-in required")));
        }
    }

    /** Signs the player in with a token that the connect service issued. */
    public void requestSignIn(ResultSource source, String token) {
        if (service().signIn(token)) {
            source.setResult(Boolean.TRUE);
        } else {
            source.trySetException(new p2.b_2(new Status(4, "Unknown token")));
        }
    }

    @Override
    public void m0(i_2 source, String leaderboardId, int timeSpan, int collection, int maxResults, boolean forceReload) {
        // Ignores collection and forceReload, which in Play Games choose public or friends scores
        // and skip the cache.
        j3.f_2 scores = new j3.f_2(service().topScores(leaderboardId, timeSpan, maxResults));
        source.c(new d3.b_2(new d3.m_2.a_2(scores)));
    }

    @Override
    protected String E() {
        return GamesConnection.DESCRIPTOR;
    }

    @Override
    protected String F() {
        return "com.google.android.gms.games.service.START";
    }

    @Override
    protected IInterface s(IBinder binder) {
        // A remote binder gives null here; the real client would wrap it in a proxy.
        return binder == null ? null : binder.queryLocalInterface(E());
    }
}
