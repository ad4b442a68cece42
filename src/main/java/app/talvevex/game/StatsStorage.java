/*
 * Stores and loads a StatsData record in the app's default SharedPreferences, one preference per
 * field under a fixed STATS_ key. loadStats and saveStats must use the same key and the same type
 * for each field, or a saved value will not be read back. resetStats simply saves a freshly
 * constructed StatsData over the stored values.
 */
package app.talvevex.game;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import java.util.Calendar;

/**
 * Load/save static class handling stats data.
 */

public abstract class StatsStorage
{
    /**
     * Overwrites every stored stat with whatever a new StatsData holds, through the same save
     * path.
     */
    public static void resetStats(Context context)
    {
        StatsData stats = new StatsData();
        saveStats(context, stats);
    }


    /**
     * Load statistics data from SharedPreferences.
     *
     * @param context Activity context
     * @return Loaded stats data
     */

    public static StatsData loadStats(Context context)
    {
        // The STATS_ prefix keeps these keys apart from any other entries in the same default
        // preferences.
        SharedPreferences mySharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);

        // Fields with no stored value take the defaults passed below, so a first run yields zeros,
        // false, an empty best word and one game round.
        StatsData stats = new StatsData();

        stats.roundScore = mySharedPreferences.getInt("STATS_ROUND_SCORE", 0);
        stats.roundWord = mySharedPreferences.getInt("STATS_ROUND_WORD", 0);
        stats.roundTiles = mySharedPreferences.getInt("STATS_ROUND_TILES", 0);
        // With no saved value the round time defaults to the current time in milliseconds since
        // the epoch, not zero.
        stats.roundTime = mySharedPreferences.getLong("STATS_ROUND_TIME", Calendar.getInstance().getTime().getTime());
        stats.gamePlayed = mySharedPreferences.getBoolean("STATS_GAME_PLAYED", false);
        stats.gameScore = mySharedPreferences.getInt("STATS_GAME_SCORE", 0);
        // Defaults to 1, unlike the other counters, which default to 0.
        stats.gameRounds = mySharedPreferences.getInt("STATS_GAME_ROUNDS", 1);
        stats.gameWords = mySharedPreferences.getInt("STATS_GAME_WORDS", 0);
        stats.gameTiles = mySharedPreferences.getInt("STATS_GAME_TILES", 0);
        stats.bestGame = mySharedPreferences.getInt("STATS_BEST_GAME", 0);
        stats.bestWordScore = mySharedPreferences.getInt("STATS_BEST_WORD_SCORE", 0);
        stats.bestWord = mySharedPreferences.getString("STATS_BEST_WORD", "");
        stats.bestRound = mySharedPreferences.getInt("STATS_BEST_ROUND", 0);
        stats.roundsPlayed = mySharedPreferences.getInt("STATS_ROUNDS_PLAYED", 0);
        stats.gamesPlayed = mySharedPreferences.getInt("STATS_GAMES_PLAYED", 0);
        stats.longestWord = mySharedPreferences.getInt("STATS_LONGEST_WORD", 0);
        stats.totalBonusTiles = mySharedPreferences.getInt("STATS_TOTAL_BONUS_TILES", 0);
        stats.totalRoundsPlayed = mySharedPreferences.getInt("STATS_TOTAL_ROUNDS_PLAYED", 0);
        stats.totalWordsPlayed = mySharedPreferences.getInt("STATS_TOTAL_WORDS_PLAYED", 0);
        // Written with putLong, so it must be read as a long; getInt on this key would throw
        // ClassCastException.
        stats.shortestRound = mySharedPreferences.getLong("STATS_SHORTEST_ROUND", 0L);
        return stats;
    }


    /**
     * Save statistics data to SharedPreferences.
     *
     * @param stats   Stats data
     * @param context Activity context
     */

    public static void saveStats(Context context, StatsData stats)
    {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        // All values go into one editor, so the whole record is written in a single commit.
        SharedPreferences.Editor editor = preferences.edit();

        editor.putInt("STATS_ROUND_SCORE", stats.roundScore);
        editor.putInt("STATS_ROUND_WORD", stats.roundWord);
        editor.putInt("STATS_ROUND_TILES", stats.roundTiles);
        editor.putLong("STATS_ROUND_TIME", stats.roundTime);

        editor.putBoolean("STATS_GAME_PLAYED", stats.gamePlayed);
        editor.putInt("STATS_GAME_SCORE", stats.gameScore);
        editor.putInt("STATS_GAME_ROUNDS", stats.gameRounds);
        editor.putInt("STATS_GAME_WORDS", stats.gameWords);
        editor.putInt("STATS_GAME_TILES", stats.gameTiles);
        editor.putInt("STATS_BEST_GAME", stats.bestGame);
        editor.putInt("STATS_BEST_WORD_SCORE", stats.bestWordScore);
        editor.putString("STATS_BEST_WORD", stats.bestWord);
        editor.putInt("STATS_BEST_ROUND", stats.bestRound);
        editor.putInt("STATS_ROUNDS_PLAYED", stats.roundsPlayed);
        editor.putInt("STATS_GAMES_PLAYED", stats.gamesPlayed);
        editor.putInt("STATS_LONGEST_WORD", stats.longestWord);
        editor.putInt("STATS_TOTAL_BONUS_TILES", stats.totalBonusTiles);
        editor.putInt("STATS_TOTAL_ROUNDS_PLAYED", stats.totalRoundsPlayed);
        editor.putInt("STATS_TOTAL_WORDS_PLAYED", stats.totalWordsPlayed);
        editor.putLong("STATS_SHORTEST_ROUND", stats.shortestRound);

        // commit writes synchronously on the calling thread and returns whether the write
        // succeeded.
        editor.commit();
    }
}
