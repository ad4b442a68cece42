// Stand-in for Play Games' PlayersClient over the stand-in service.
package d3;

import com.google.android.gms.common.api.Status;

import a4.h_2;
import a4.i_2;

import gamesclient.GamesConnection;

public final class q_2 {
    private final GamesConnection games;

    q_2(GamesConnection games) {
        this.games = games;
    }

    /** The signed-in player; fails when nobody is signed in. */
    public h_2<p_2> a() {
        i_2<p_2> source = new i_2<>();
        p_2 player = games.currentPlayer();
        if (player != null) {
            source.setResult(player);
        } else {
            source.trySetException(new p2.b_2(new Status(4, "Sign-in required")));
        }
        return source.a();
    }
}
