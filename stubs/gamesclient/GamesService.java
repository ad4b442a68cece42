// Stand-in for the Play Games service interface, as the games layer names it.
package gamesclient;

import android.content.Intent;

import java.util.List;

import data.Word;

public interface GamesService extends g3.j_2 {
    Boolean isAuthenticated();

    /** Signs the local player in with a token that the connect service issued. */
    boolean signIn(String gameRunToken);

    /** Records a score for the signed-in player; false when nobody is signed in. */
    boolean submitScore(String leaderboardId, long score, String tag);

    List<Word> topScores(String leaderboardId, int timeSpan, int maxResults);

    Intent achievementsIntent();
}
