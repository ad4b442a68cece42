// Stand-in for Play Games' LeaderboardScore: one submitted score with its tag, player and time.
package data;

import d3.p_2;

public final class Word {
    private final String leaderboardId;
    private final p_2 player;
    private final long score;
    private final String tag;
    private final long timestamp;

    public Word(String leaderboardId, p_2 player, long score, String tag, long timestamp) {
        this.leaderboardId = leaderboardId;
        this.player = player;
        this.score = score;
        this.tag = tag;
        this.timestamp = timestamp;
    }

    public String getLeaderboardId() {
        return leaderboardId;
    }

    public p_2 getPlayer() {
        return player;
    }

    public long getScore() {
        return score;
    }

    /** The score tag: the word that was scored. */
    public String getWord() {
        return tag;
    }

    public String getDisplayScore() {
        // Plain digits, unlike Play Games, which formats the display score per the leaderboard's
        // settings.
        return Long.toString(score);
    }

    public String getPlayerName() {
        return player.getName();
    }

    /** What else is known of the player: here, the start of its id. */
    public String getPlayerDetail() {
        return "#" + player.getId().substring(0, 4);
    }

    public long getTimestamp() {
        return timestamp;
    }
}
