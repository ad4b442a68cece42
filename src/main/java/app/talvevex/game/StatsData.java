/*
 * Holds one player's round, game and lifetime statistics as public mutable fields with no
 * behaviour; each field starts at zero, false or its initializer.
 */
package app.talvevex.game;

/**
 * Statistics values, loaded and saved by StatsStorage.
 */

public class StatsData
{
    /**
     * StorageRulesTest reads these public fields by reflection and expects exactly twenty of them.
     */
    public int roundScore;
    public int roundWord;
    public int roundTiles;
    public long roundTime;
    public boolean gamePlayed;
    public int gameScore;
    // A new game starts at round one.
    public int gameRounds = 1;
    public int gameWords;
    public int gameTiles;
    public int bestGame;
    public int bestWordScore;
    public String bestWord = "";
    public int bestRound;
    public int roundsPlayed;
    public int gamesPlayed;
    public int longestWord;
    public int totalBonusTiles;
    public int totalRoundsPlayed;
    public int totalWordsPlayed;
    public long shortestRound;
}
