// Stand-in for Play Games' LeaderboardsClient; games.GamesConnectApi implements it.
package d3;

import android.content.Intent;

import a4.h_2;

public interface m_2 {
    /** The all-leaderboards screen's intent. */
    h_2<Intent> a();

    /** Submits a score with a tag. */
    void b(String leaderboardId, long score, String tag);

    /** Submits a score. */
    void c(String leaderboardId, long score);

    /** Loads the top scores of a leaderboard. */
    h_2<b_2> d(String leaderboardId, int timeSpan, int collection, int maxResults, boolean forceReload);

    /** Stand-in for LeaderboardScores: the loaded scores. */
    final class a_2 {
        private final j3.f_2 scores;

        public a_2(j3.f_2 scores) {
            this.scores = scores;
        }

        public j3.f_2 a() {
            return scores;
        }
    }
}
