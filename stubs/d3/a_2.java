// Stand-in for Play Games' AchievementsClient over the stand-in service.
package d3;

import android.content.Intent;

import a4.h_2;
import a4.i_2;

import gamesclient.GamesConnection;

public final class a_2 {
    private final GamesConnection games;

    a_2(GamesConnection games) {
        this.games = games;
    }

    /** The achievements screen's intent. */
    public h_2<Intent> a() {
        i_2<Intent> source = new i_2<>();
        source.setResult(games.achievementsIntent());
        return source.a();
    }

    /** Unlocks an achievement for the signed-in player. */
    public void b(String achievementId) {
        games.unlock(achievementId);
    }
}
