/*
 * Runs one play session at a chosen level: onCreate builds the board, score displays and buttons,
 * and each scored word then feeds round and game totals, stored stats, leaderboard submissions and
 * achievement unlocks. Round state is kept both in fields and in StatsData, and resetRound,
 * loadState, openStats and recordRoundEnd copy it between the two, so each StatsStorage load has
 * to be followed by a save for a change to last. When a word empties the board, the round is
 * recorded and StatsActivity opens with request code 3, after which onActivityResult resets the
 * round and starts a bonus game; request code 4 ends the game and closes the activity. The views,
 * tile sounds and lastWord are static so that checkWord, the tile sound methods and the view
 * setters can be called without an instance, and they refer to whatever the latest onCreate
 * assigned.
 */
package com.calreto.android.talvevex;

import a4.h_2;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.Typeface;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import d3.c_2;
import d3.n_2;

import java.util.Calendar;
import java.util.Collections;

import n1.k_2;

import t1.b_2;

import app.talvevex.game.Board;
import app.talvevex.game.BonusType;
import app.talvevex.game.SaveData;
import app.talvevex.game.ScoreDisplay;
import app.talvevex.game.StatsData;
import app.talvevex.game.StatsStorage;

/**
 * The Activity for playing Talvevex.
 */
public class PlayActivity extends Activity {
  /**
   * Set by checkWord on every exact lookup, whether or not the word is found, and on the first
   * pattern match; it is later stored as the best word and sent with high-score submissions.
   */
  private static String lastWord;
  // IDs for the total score leaderboards.
  private static final String[] totalScoreIds = {
      "CgkI3Ly51dMTEAIQBw",
      "CgkI3Ly51dMTEAIQFw",
      "CgkI3Ly51dMTEAIQGQ"};
  // IDs for high score leaderboards.
  private static final String[] highScoreIds = {
      "CgkI3Ly51dMTEAIQAg",
      "CgkI3Ly51dMTEAIQGw",
      "CgkI3Ly51dMTEAIQHA",
  };
  // IDs for round score leaderboards.
  private static final String[] wordScoreIds = {"CgkI3Ly51dMTEAIQCA",
      "CgkI3Ly51dMTEAIQGA",
      "CgkI3Ly51dMTEAIQGg"};
  // Resource IDs for the digit views of the game score.
  private static final int[] gameScoreViewIds = {R.id.GameScoreOnesTextView,
      R.id.GameScoreTensTextView, R.id.GameScoreHundredsTextView,
      R.id.GameScoreThousandsTextView, R.id.GameScoreTenThousandsTextView,
      R.id.GameScoreHundredThousandsTextView};
  /**
   * Digit views for the round score, ones digit first, in the same order as the game score views.
   */
  private static final int[] roundScoreViewIds = {R.id.RoundScoreOnesTextView,
      R.id.RoundScoreTensTextView, R.id.RoundScoreHundredsTextView,
      R.id.RoundScoreThousandsTextView};
  /**
   * Digit views for the round number, ones digit first.
   */
  private static final int[] roundNumberViewIds = {R.id.RoundNumberOnesTextView,
      R.id.RoundNumberTensTextView, R.id.RoundNumberHundredsTextView,
      R.id.RoundNumberThousandsTextView};
  // Drawable states for the check button at the three levels.
  private static final int[] checkDrawableIds =
      {R.drawable.gm_check_easy, R.drawable.gm_check_medium,
          R.drawable.gm_check_hard};
  // Background images at the three levels.
  private static final int[] talvevexDrawableIds = {
      R.drawable.gm_talvevex_easy_iftight,
      R.drawable.gm_talvevex_medium_iftight,
      R.drawable.gm_talvevex_hard_iftight};
  // Title strings at the three levels.
  private static final int[] titleStringIds =
      {R.string.easy_total, R.string.medium_total, R.string.hard_total};
  // The text view that shows the current word.
  private static TextView currentWordView;
  // The undo button.
  private static ImageButton undoButton;
  // The game board.
  private Board game;
  /**
   * Played on undo and when the menu button opens the options menu.
   */
  private MediaPlayer buttonSound;
  // The sound to play for a new best score.
  private MediaPlayer hiScoreSound;
  /**
   * Played on rotate and when a bonus game starts after a cleared board.
   */
  private MediaPlayer rotateSound;
  // Sounds to play for tiles placed on the board.
  private static MediaPlayer tileSound;
  /**
   * These are static like tileSound so the static play methods can reach them; onDestroy releases
   * them with the other players.
   */
  private static MediaPlayer tileBonusSound;
  private static MediaPlayer tileWordSound;
  // Sound to play for making a word.
  private MediaPlayer talveVexSound;
  // Whether to play sounds.
  private static boolean soundEnabled;
  // Background view for changing image.
  private static ImageView backgroundView;
  // Whether to show hints.
  private boolean showHints;
  // The game score view.
  private ScoreDisplay gameScoreView;
  // The round score view.
  private ScoreDisplay roundScoreView;
  // The round number view.
  private ScoreDisplay roundNumberView;
  // Current round score.
  private int score = 0;
  // Current round number.
  private int roundNumber = 1;
  // Number of words scored this round.
  private int wordCount = 0;
  // Sum of the board's bonus values for the words scored this round.
  private int bonusTotal = 0;
  /**
   * Highest single word score in the current round; beating it sends a score to the level's
   * high-score leaderboard, and resetRound zeroes it.
   */
  private int bestWordScore = 0;
  /**
   * Score of the most recently submitted word; undoing a scored word subtracts it again.
   */
  private int lastWordScore = 0;
  /**
   * Check button that submits the current word; scoring, clearing and restoring all disable it.
   */
  private ImageButton scoreButton;
  // Start time of the game in milliseconds
  private long startTime;
  /**
   * Index 0 to 2 into each per-level array; taken from the PLAY_LEVEL extra or from restored
   * state.
   */
  private int level = 0;
  // The score value waiting to be submitted.
  private long pendingScore = -1;
  /**
   * Leaderboard ID for pendingScore, or null when nothing waits.
   */
  private String pendingId = null;
  /**
   * Word sent with the pending score when pendingId is the level's high-score ID.
   */
  private String pendingWord = null;
  /**
   * Set by the load callback in onCreate, and null until a load succeeds or after a load fails;
   * showInterstitial checks for null.
   */
  private y1.a_2 interstitialAd;
  /**
   * Whether a game has begun; onWindowFocusChanged starts a new game only while this is false. It
   * is loaded from gamePlayed or restored from instance state.
   */
  private boolean started;

  /**
   * Opens a chooser for a plain-text send intent that carries the email subject and text strings.
   */
  private void share() {
    Intent shareIntent = new Intent(android.content.Intent.ACTION_SEND);
    shareIntent.putExtra(android.content.Intent.EXTRA_SUBJECT,
        getString(R.string.email_subject));
    shareIntent.putExtra(android.content.Intent.EXTRA_TEXT,
        getString(R.string.email_text));
    shareIntent.setType("text/plain");
    startActivity(Intent.createChooser(shareIntent,
        getString(R.string.share_via)));
  }

  /**
   * Copies pattern and replaces each '_' with the letter at the same index in word, so "C_T" and
   * "cat" give "CaT". The pattern must be at least as long as word.
   */
  private static String fillPattern(String pattern, String word) {
    StringBuffer result = new StringBuffer(pattern);
    for (int i = 0; i < word.length(); ++i) {
      if (pattern.charAt(i) == '_')
        result.setCharAt(i, word.charAt(i));
    }
    return result.toString();
  }

  /**
   * Checks candidate against the word list for its length, where '_' marks a blank. Without blanks
   * it binary-searches the list, so each list must be sorted and in lowercase. With blanks it
   * scans the list in order and accepts the first word that fits.
   */
  public static boolean checkWord(String candidate) {
    int length = candidate.length();
    if (!candidate.contains("_")) {
      // binarySearch returns the index when the word is found and a negative value otherwise, so
      // matches >= 0 means the word exists.
      int matches =
          Collections.binarySearch(MainApplication.wordLists[length],
              candidate.toLowerCase());
      Log.i("PlayActivity", "matches = " + matches);
      // This is set before the result is known, so a rejected word also replaces lastWord.
      lastWord = candidate.toUpperCase();
      return matches >= 0;
    } else {
      String lowercaseCandidate = candidate.toLowerCase();
      // The scan stops at the first entry that fits, so list order decides which word fills the
      // blanks.
      for (String word : MainApplication.wordLists[length]) {
        if (matchesPattern(word, lowercaseCandidate)) {
          lastWord = fillPattern(candidate, word);
          Log.i("PlayActivity", lastWord);
          return true;
        }
      }
    }
    return false;
  }

  /**
   * Callback registered in onCreate. When result.n() and result.k().a() both hold and an ID is
   * waiting, it sends pendingScore to pendingId, attaching pendingWord if that ID is the current
   * level's high-score ID. It then clears the ID and the word but leaves pendingScore as it is.
   */
  private void submitPendingScore(h_2<c_2> result) {
    boolean isSuccess = result.n() && result.k().a();
    if (isSuccess && pendingId != null) {
      // If the stored leaderboard ID matches the difficulty level then submit
      // with the word we have stored.
      if (pendingId == highScoreIds[level]) {
        n_2.c(PlayActivity.this).b(pendingId,
            pendingScore, pendingWord);
      } else {
        n_2.c(PlayActivity.this).c(pendingId,
            pendingScore);
      }
      // With pendingId null, a later call of this callback sends nothing more.
      pendingId = null;
      pendingWord = null;
    }
  }

  /**
   * Callback for submitScore. When result.n() and result.k().a() hold, it sends value to id
   * straight away, and a high-score ID for the current level carries lastWord as it stands when
   * this runs. Otherwise it keeps the value and id for submitPendingScore.
   */
  private void submitScoreWhenReady(String id,
      long value, h_2<c_2> result) {
    boolean isSuccess = result.n() && result.k().a();
    if (isSuccess) {
      if (id == highScoreIds[level])
        n_2.c(PlayActivity.this).b(id,
            value, lastWord);
      else
        n_2.c(PlayActivity.this).c(id,
            value);
    } else {
      // We're not yet signed in, so record the last score and id needed so it
      // can be submitted when they do sign in.
      pendingScore = value;
      // Only one pending score is held, so a later unsent score overwrites an earlier one.
      pendingId = id;
      // For other IDs pendingWord keeps whatever it held before.
      if (id == highScoreIds[level])
        pendingWord = lastWord;
    }
  }

  /**
   * Tests whether String {@param candidate} matches {@param pattern}, using
   * empty places in {@param pattern} as wildcards. We assume the two strings
   * are of the same length, since the caller is enforcing that.
   */
  private static boolean matchesPattern(String candidate, String pattern) {
    // The loop runs over candidate's length; for example, "cat" against "c_t" passes because only
    // the blank position differs.
    for (int i = 0; i < candidate.length(); ++i) {
      if (pattern.charAt(i) != '_' && candidate.charAt(i) != pattern.charAt(i))
        return false;
    }
    return true;
  }

  /**
   * Plays the sound for a bonus tile.
   */
  public static void playTileBonusSound() {
    playSound(tileBonusSound);
  }

  /**
   * Plays a sound.
   * 
   * @param sound
   *            the sound to play, which may be null.
   */
  private static void playSound(MediaPlayer sound) {
    // Nothing plays when the SOUND preference is off or when MediaPlayer.create returned null for
    // this sound.
    if (soundEnabled && sound != null) {
      try {
        // A player in the wrong state throws IllegalStateException; it is logged so that a sound
        // problem never stops a game action.
        sound.start();
      } catch (IllegalStateException e) {
        Log.w("PlayActivity", e);
      }
    }
  }

  /**
   * Plays the sound for a normal tile.
   */
  public static void playTileSound() {
    playSound(tileSound);
  }

  /**
   * Plays the sound for a word tile.
   */
  public static void playTileWordSound() {
    playSound(tileWordSound);
  }

  /**
   * Resets the stored game totals and gamePlayed, so the next loadState sees no game started;
   * gameRounds restarts at 1, matching the round number view's starting value.
   */
  private void clearSavedGame() {
    StatsData stats = StatsStorage.loadStats(getBaseContext());
    stats.gamePlayed = false;
    stats.gameScore = 0;
    stats.gameRounds = 1;
    stats.gameTiles = 0;
    stats.gameWords = 0;
    StatsStorage.saveStats(getBaseContext(), stats);
  }

  /**
   * Zeroes the round score, bonus and word counters in both the fields and StatsData, and restarts
   * the round timer. As in loadState and openStats, stats.roundTiles holds the bonus total and
   * stats.roundWord the word count. bestWordScore is reset as well, so the first word of the new
   * round counts again as the round best.
   */
  private void resetRound() {
    StatsData stats = StatsStorage.loadStats(getBaseContext());
    stats.roundScore = 0;
    score = 0;
    // Get the current time and save it in startTime field.
    Calendar timeNow = Calendar.getInstance();
    // The field and the stored stats get the same timestamp; recordRoundEnd measures the round's
    // length from it.
    stats.roundTime = startTime = timeNow.getTimeInMillis();
    stats.roundTiles = 0;
    bonusTotal = 0;
    stats.roundWord = 0;
    wordCount = 0;
    bestWordScore = 0;
    StatsStorage.saveStats(this.getBaseContext(), stats);
  }

  /**
   * Makes the current word view bold or normal.
   * 
   * @param bold
   *            whether to make the current word view bold.
   */
  public static void setCurrentWordBold(boolean bold) {
    currentWordView.setTypeface(null, bold ? Typeface.BOLD : Typeface.NORMAL);
  }

  /**
   * currentWordView is assigned in onCreate, so this must not be called before then.
   */
  public static void setCurrentWordText(String text) {
    currentWordView.setText(text);
  }

  /**
   * Loads the saved round state from storage.
   */
  private void loadState() {
    // Reverses the copy made by openStats: roundTiles becomes bonusTotal, roundWord becomes
    // wordCount, and started takes gamePlayed.
    StatsData stats = StatsStorage.loadStats(getBaseContext());
    score = stats.roundScore;
    wordCount = stats.roundWord;
    bonusTotal = stats.roundTiles;
    startTime = stats.roundTime;
    started = stats.gamePlayed;
  }

  /**
   * Adds to the round score, redraws it and disables the check button. Called with 0 after a
   * restore, it redraws without changing the score.
   */
  private void addScore(int wordScore) {
    score += wordScore;
    roundScoreView.setScore(score);

    scoreButton.setEnabled(false);
  }

  /**
   * Saves the round fields so StatsActivity sees them; requestCode comes back in
   * onActivityResult.
   */
  private void openStats(int requestCode) {
    StatsData stats = StatsStorage.loadStats(getBaseContext());
    stats.roundScore = score;
    stats.roundWord = wordCount;
    stats.roundTiles = bonusTotal;
    stats.roundTime = startTime;
    StatsStorage.saveStats(this.getBaseContext(), stats);
    // Request codes are 3 after a cleared board, 4 after the game ends and 5 from the menu;
    // onActivityResult acts only on 3 and 4.
    startActivityForResult(new Intent(this, StatsActivity.class), requestCode);
  }

  /**
   * Counts one finished game, raises bestGame if the stored game score beats it, and sends that
   * score to the level's total-score leaderboard. It must run after recordRoundEnd so that the
   * last round is already included in gameScore.
   */
  private void recordGamePlayed() {
    StatsData stats = StatsStorage.loadStats(getBaseContext());
    ++stats.gamesPlayed;
    if (stats.gameScore > stats.bestGame) {
      stats.bestGame = stats.gameScore;
    }
    submitScore(stats.gameScore, totalScoreIds[level]);
    StatsStorage.saveStats(this.getBaseContext(), stats);
  }

  /**
   * Folds the round into the stored game and lifetime totals, advances the round counter and its
   * view, updates records and round-count achievements, and submits the round score. For example,
   * a round of 120 points with 4 words and a bonus of 30 adds 120 to gameScore, 4 to gameWords and
   * totalWordsPlayed, and 30 to gameTiles and totalBonusTiles.
   */
  private void recordRoundEnd() {
    StatsData stats = StatsStorage.loadStats(getBaseContext());
    // gameRounds goes up first, so the round number view shows the round about to start.
    ++stats.gameRounds;
    roundNumber = stats.gameRounds;
    roundNumberView.setScore(roundNumber);
    stats.gameScore += score;
    gameScoreView.setScore(stats.gameScore);
    stats.gameTiles += bonusTotal;
    stats.roundTime = startTime;
    stats.gameWords += wordCount;
    // A round that ends with no score does not count toward totalRoundsPlayed.
    if (score > 0)
      ++stats.totalRoundsPlayed;
    stats.totalBonusTiles += bonusTotal;
    stats.totalWordsPlayed += wordCount;
    long now = Calendar.getInstance().getTimeInMillis();
    long timeSinceLastWord = now - startTime;
    // Only a round that cleared the board can set shortestRound, measured from startTime, and a
    // value of 0 means no record yet. For example, a stored 90000 ms and a current 60000 ms give
    // 60000.
    if (game.isBoardEmpty()) {
      if (stats.shortestRound == 0 || timeSinceLastWord <= stats.shortestRound)
        stats.shortestRound = timeSinceLastWord;
    }
    // roundsPlayed keeps the highest round count reached in any game.
    if (stats.gameRounds > stats.roundsPlayed) {
      stats.roundsPlayed = stats.gameRounds;
    }
    // Round-count achievements fire only at exactly 10, 50, 100 and 1000 rounds in one game.
    if (stats.gameRounds == 10) {
      unlockAchievement("CgkI3Ly51dMTEAIQDg", false);
    } else if (stats.gameRounds == 50) {
      unlockAchievement("CgkI3Ly51dMTEAIQDw", false);
    } else if (stats.gameRounds == 100) {
      unlockAchievement("CgkI3Ly51dMTEAIQEA", false);
    } else if (stats.gameRounds == 1000) {
      unlockAchievement("CgkI3Ly51dMTEAIQEQ", false);
    }
    if (score > stats.bestRound) {
      stats.bestRound = score;
    }
    // Submit score to leaderboards.
    submitScore(score, wordScoreIds[level]);
    StatsStorage.saveStats(this.getBaseContext(), stats);
  }

  /**
   * Registers submitScoreWhenReady as the callback of n_2.b(this).b(), capturing score and id for
   * it.
   */
  private void submitScore(long score, final String id) {
    n_2.b(this).b()
        .b(result -> submitScoreWhenReady(id, score, result));
  }

  /**
   * Makes the undo button enabled or disabled.
   * 
   * @param enabled
   *            the new enabled state of the undo button.
   */
  public static void setUndoEnabled(boolean enabled) {
    undoButton.setEnabled(enabled);
  }

  /**
   * Every scored word passes the first ID. Lengths 5 and 6 each map to an ID that is sent only
   * once, lengths 7 to 12 pass true so their ID is sent again on every such word, and any other
   * length adds nothing.
   */
  private void unlockWordLengthAchievement(int length) {
    unlockAchievement("CgkI3Ly51dMTEAIQCg", false);
    String id;
    boolean isIncrement = false;
    if (length == 5)
      id = "CgkI3Ly51dMTEAIQCQ";
    else if (length == 6)
      id = "CgkI3Ly51dMTEAIQAQ";
    else {
      isIncrement = true;
      if (length == 7)
        id = "CgkI3Ly51dMTEAIQAw";
      else if (length == 8)
        id = "CgkI3Ly51dMTEAIQBA";
      else if (length == 9)
        id = "CgkI3Ly51dMTEAIQBQ";
      else if (length == 10)
        id = "CgkI3Ly51dMTEAIQBg";
      else if (length == 11)
        id = "CgkI3Ly51dMTEAIQCw";
      else if (length == 12)
        id = "CgkI3Ly51dMTEAIQDA";
      else
        return;
    }
    unlockAchievement(id, isIncrement);
  }

  /**
   * Stores the ID as true in the default shared preferences and passes it to n_2.a(this).b. With
   * checkPrefs false, an ID already stored is skipped; with true, it is sent every time. commit
   * writes synchronously before the call.
   */
  private void unlockAchievement(String id, boolean checkPrefs) {

    SharedPreferences prefs =
        PreferenceManager.getDefaultSharedPreferences(getBaseContext());
    boolean unlocked = prefs.getBoolean(id, false);
    if (unlocked && !checkPrefs)
      return;
    else {
      SharedPreferences.Editor editor = prefs.edit();
      editor.putBoolean(id, true);
      editor.commit();
      n_2.a(PlayActivity.this)
          .b(id);
    }
  }

  /**
   * Loads the preferences from storage into instance variables.
   */
  private void loadPreferences() {
    // Both settings default to true when unset; this runs again when the settings screen returns
    // with request code 0.
    SharedPreferences prefs =
        PreferenceManager.getDefaultSharedPreferences(getBaseContext());
    soundEnabled = prefs.getBoolean("SOUND", true);
    showHints = prefs.getBoolean("SHOW_HINTS", true);
  }

  /**
   * Shows the interstitial ad.
   */
  public void showInterstitial() {
    if (interstitialAd != null) {
      interstitialAd.e(this);
    } else {
      Log.d("PlayActivity", "The interstitial ad wasn't ready yet.");
    }
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Request codes match the startActivityForResult calls: 0 for settings, 1 and 2 for the
    // achievements and leaderboards intents, and 3 to 5 for openStats.
    switch (requestCode) {
    case 0:
      loadPreferences();
      break;
    case 1:
      // Achievements.
      break;
    case 2:
      // Leaderboards.
      break;
    // After a cleared board: a new round, the interstitial ad, a bonus game on the board and the
    // rotate sound, with undo turned off on the fresh board.
    case 3:
      resetRound();
      showInterstitial();
      game.startBonusGame();
      playSound(rotateSound);
      setUndoEnabled(false);
      break;
    // The game ended from the back-button dialog, so the stored game is cleared and the activity
    // closes.
    case 4:
      resetRound();
      clearSavedGame();
      showInterstitial();
      finish();
      break;
    case 5:
      break;
    }
    // The options menu is rebuilt after every result.
    invalidateOptionsMenu();
  }

  @Override
  public void onBackPressed() {
    // Back does not leave at once. Confirming ends the round and the game and opens the stats
    // screen with code 4, whose result then finishes the activity. Declining only closes the
    // dialog.
    new AlertDialog.Builder(this)
        .setIcon(android.R.drawable.ic_dialog_alert).setTitle(
            R.string.newgame_title).setMessage(R.string.newgame)
        .setPositiveButton(R.string.yes,
            new DialogInterface.OnClickListener() {
              public void onClick(DialogInterface dialog, int which) {
                // The round is recorded first so its score is in gameScore before the game total
                // is recorded.
                recordRoundEnd();
                recordGamePlayed();
                openStats(4);
              }
            }).setNegativeButton(R.string.no,
            new DialogInterface.OnClickListener() {
              public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
              }
            }).show();
  }

  @Override
  public void onConfigurationChanged(Configuration configuration) {
    super.onConfigurationChanged(configuration);
    Log.e("PlayActivity", "onConfigurationChanged");
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.play);
    // An intent without PLAY_LEVEL starts level 0. The level indexes the three-entry arrays.
    level = getIntent().getIntExtra("PLAY_LEVEL", 0);
    // Change background image according to level.
    backgroundView =
        ((ImageView) findViewById(R.id.IceColdTalvevexImageView));
    // level has to be 0 to 2 here, because every per-level array has three entries.
    backgroundView.setBackgroundResource(talvevexDrawableIds[level]);
    ((TextView) findViewById(R.id.GameScoreTitleTextView))
        .setText(titleStringIds[level]);
    loadPreferences();
    // MediaPlayer.create can return null; playSound and onDestroy both check for it.
    buttonSound =
        MediaPlayer.create(PlayActivity.this, R.raw.button);
    hiScoreSound =
        MediaPlayer.create(PlayActivity.this, R.raw.hi_score);
    rotateSound =
        MediaPlayer.create(PlayActivity.this, R.raw.rotate);
    tileSound =
        MediaPlayer.create(PlayActivity.this, R.raw.tile);
    tileBonusSound =
        MediaPlayer.create(PlayActivity.this, R.raw.tile_bonus);
    tileWordSound =
        MediaPlayer.create(PlayActivity.this, R.raw.tile_word);
    talveVexSound =
        MediaPlayer.create(PlayActivity.this, R.raw.word_pop);
    // The round fields come from stored stats before the board is built.
    loadState();
    game = new Board(this, level);
    // Set up the score views.
    int scoreHeight =
        (int) getResources().getDimension(R.dimen.play_wordscore_height);
    LinearLayout layout =
        (LinearLayout) findViewById(R.id.GameScoreLinearLayout);
    gameScoreView = new ScoreDisplay(layout, gameScoreViewIds, scoreHeight);
    gameScoreView.setScore(0);
    layout = (LinearLayout) findViewById(R.id.RoundNumberLinearLayout);
    roundNumberView =
        new ScoreDisplay(layout, roundNumberViewIds, scoreHeight);
    roundNumberView.setScore(1);
    layout = (LinearLayout) findViewById(R.id.RoundScoreLinearLayout);
    roundScoreView = new ScoreDisplay(layout, roundScoreViewIds, scoreHeight);
    roundScoreView.setScore(0);
    scoreButton = (ImageButton) findViewById(R.id.ScoreImageButton);
    scoreButton.setOnClickListener(new View.OnClickListener() {
      // The word's length is read before submitWord, and then the score, bonus and word count are
      // updated, the sound plays and the round score grows.
      public void onClick(View w) {
        int wordLength = game.getWord().length();
        unlockWordLengthAchievement(wordLength);
        lastWordScore = game.submitWord();
        // wordBonus is read after submitWord, so it belongs to the word just scored.
        bonusTotal += game.wordBonus;
        ++wordCount;
        if (lastWordScore >= 200) {
          unlockAchievement("CgkI3Ly51dMTEAIQDQ", false);
        }
        playSound(talveVexSound);
        addScore(lastWordScore);
        // A word that empties the board ends the round: it is recorded, stats open with code 3,
        // and the round score view is zeroed. Otherwise undo is enabled for that word.
        if (game.isBoardEmpty()) {
          recordRoundEnd();
          openStats(3);
          // score is zeroed only after recordRoundEnd has used it.
          score = 0;
          roundScoreView.setScore(score);
        } else {
          undoButton.setEnabled(true);
        }

        // Stats are loaded after any save made by recordRoundEnd, so the record updates below keep
        // its totals.
        StatsData stats = StatsStorage.loadStats(getBaseContext());
        // The round best and the lifetime best are separate. Words of 80 and then 60 in one round
        // send only 80 to the high-score leaderboard.
        if (lastWordScore > bestWordScore) {
          submitScore(lastWordScore, highScoreIds[level]);
          bestWordScore = lastWordScore;
        }
        // The lifetime best word and the longest word are each saved only when beaten.
        if (lastWordScore > stats.bestWordScore) {
          stats.bestWordScore = lastWordScore;
          stats.bestWord = lastWord;
          StatsStorage.saveStats(getBaseContext(), stats);
        }
        if (wordLength > stats.longestWord) {
          stats.longestWord = wordLength;
          StatsStorage.saveStats(getBaseContext(), stats);
        }
        // Scoring the word WARTHOG shows a toast that holds an image.
        if (lastWord.toUpperCase().equals("WARTHOG")) {
          final Toast toast = new Toast(PlayActivity.this);
          ImageView image = new ImageView(PlayActivity.this);
          image.setImageResource(R.drawable.warthog);
          toast.setView(image);
          toast.show();
        }
      }
    });
    scoreButton.setBackgroundResource(checkDrawableIds[level]);
    currentWordView = (TextView) findViewById(R.id.CurrentWordTextView);
    currentWordView.setText("");
    // Tapping the current word clears the selection, just as the clear button does.
    currentWordView.setOnClickListener(new View.OnClickListener() {
      public void onClick(View w) {
        game.clearSelection();
        scoreButton.setEnabled(false);
      }
    });
    ImageButton clearButton =
        ((ImageButton) findViewById(R.id.ClearWordImageButton));
    clearButton.setOnClickListener(new View.OnClickListener() {
      public void onClick(View w) {
        game.clearSelection();
        scoreButton.setEnabled(false);
      }
    });
    undoButton = (ImageButton) findViewById(R.id.UndoImageButton);
    undoButton.setEnabled(false);
    undoButton.setOnClickListener(new View.OnClickListener() {
      public void onClick(View w) {
        game.undo();
        undoButton.setEnabled(false);
        // Only undoing a scored word takes back its score and bonus. This relies on lastWordScore
        // and the board's wordBonus still holding that word's values.
        if (game.getMode() == BonusType.POPWORD) {
          score -= lastWordScore;
          roundScoreView.setScore(score);
          bonusTotal -= game.wordBonus;
          --wordCount;
        }
        playSound(buttonSound);
      }
    });
    ImageButton rotateButton =
        (ImageButton) findViewById(R.id.RotateImageButton);
    rotateButton.setOnClickListener(new View.OnClickListener() {
      public void onClick(View w) {
        game.rotateBoard();
        playSound(rotateSound);
        undoButton.setEnabled(true);
      }
    });
    ImageButton menuButton =
        (ImageButton) findViewById(R.id.MenuImageButton);
    menuButton.setOnClickListener(new View.OnClickListener() {
      public void onClick(View w) {
        playSound(buttonSound);
        openOptionsMenu();
      }
    });
    // Registers submitPendingScore, so a score held back by submitScoreWhenReady is sent when this
    // callback runs.
    n_2.b(this).b()
        .b(result -> submitPendingScore(result));

    // The initialization callback ignores the status.
    MobileAds.a(
        this, new t1.c_2() {
          @Override
          public void a(
              b_2 initializationStatus) {}
        });

    AdView adView = findViewById(R.id.adView);
    n1.f_2 adRequest =
        new n1.f_2.a_2().c();
    // The same request object is reused to load the interstitial below.
    adView.b(adRequest);
    // Load an interstitial ad.
    y1.a_2.b(this,
        "ca-app-pub-0000000000000000/0000000000", adRequest,
        new y1.b_2() {
          // After a failure interstitialAd stays null, so showInterstitial only logs.
          @Override
          public void a(k_2 loadAdError) {
            // Handle the error
            Log.d("PlayActivity", loadAdError.toString());
            interstitialAd = null;
          }

          @Override
          public void b(Object ad) {
            setAd((y1.a_2) ad);
          }

          public void setAd(
              y1.a_2 ad) {
            interstitialAd = ad;
            Log.i("PlayActivity", "onAdLoaded");
          }
        });
  }

  @Override
  public boolean onCreateOptionsMenu(Menu menu) {
    // Inflate the menu; this adds items to the action bar if it is present.
    getMenuInflater().inflate(R.menu.play, menu);
    return true;
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Each player is released only if MediaPlayer.create returned one.
    if (buttonSound != null)
      buttonSound.release();
    if (hiScoreSound != null)
      hiScoreSound.release();
    if (rotateSound != null)
      rotateSound.release();
    if (tileSound != null)
      tileSound.release();
    if (tileBonusSound != null)
      tileBonusSound.release();
    if (tileWordSound != null)
      tileWordSound.release();
    if (talveVexSound != null)
      talveVexSound.release();
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    Intent command;
    switch (item.getItemId()) {
    case R.id.PlayMenuShare:
      share();
      return true;
    case R.id.PlayMenuSettings:
      command = new Intent(this, PreferencesActivity.class);
      startActivityForResult(command, 0);
      return true;
    case R.id.PlayMenuStats:
      openStats(5);
      return true;
    case R.id.PlayMenuHowToPlay:
      Uri uri =
          Uri.parse("https://publisher.example/games/talvevex/talvevex-rules/");
      command = new Intent(Intent.ACTION_VIEW, uri);
      startActivity(command);
      return true;
    case R.id.PlayMenuAbout:
      command = new Intent(this, AboutActivity.class);
      startActivity(command);
      return true;
    case R.id.PlayMenuRegister:
      uri =
          Uri.parse("https://publisher.example/newsletter/");
      command = new Intent(Intent.ACTION_VIEW, uri);
      startActivity(command);
      return true;
    case R.id.PlayMenuAchievements:
      // The achievements and leaderboard screens arrive as intents through a task, and each one is
      // started with its own request code when the task calls back.
      h_2<Intent> task =
          n_2.a(PlayActivity.this)
              .a();
      task.e(new a4.f_2<Intent>() {
        @Override
        public void b(Intent intent) {
          startActivityForResult(intent, 1);
        }
      });
      return true;
    case R.id.PlayMenuLeaderboards:
      h_2<Intent> intentTask =
          n_2.c(PlayActivity.this)
              .a();
      intentTask.e(new a4.f_2<Intent>() {
        @Override
        public void b(Intent intent) {
          startActivityForResult(intent, 2);
        }
      });
      return true;
    case R.id.PlayMenuWordList:
      command = new Intent(this, WordListActivity.class);
      command.putExtra("PLAY_LEVEL", level);
      startActivity(command);
      return true;
    }
    // Unhandled items also report the selection as handled.
    return true;
  }

  @Override
  public void onPause() {
    Log.i("PlayActivity", "onPause");
    super.onPause();
  }

  /**
   * Runs after onCreate has built the board and views, which it refills from the SaveData stored
   * under GAME_STATE; a default SaveData is used when none is found.
   */
  @Override
  public void onRestoreInstanceState(Bundle savedInstanceState) {
    Log.i("PlayActivity", "onRestoreInstanceState");
    super.onRestoreInstanceState(savedInstanceState);
    SaveData saveData = (SaveData)
        savedInstanceState.getSerializable("GAME_STATE");
    if (saveData == null)
      saveData = new SaveData();
    level = saveData.level;
    game.restoreState(saveData.board);
    score = saveData.score;
    roundScoreView.setScore(score);
    roundNumber = saveData.roundNumber;
    roundNumberView.setScore(roundNumber);
    // The game score comes from the total read from stored stats at save time.
    gameScoreView.setScore(saveData.gameScore);
    // Refreshes the round score and disables the score button.
    addScore(0);
    // Restoring started keeps onWindowFocusChanged from starting a fresh game over the restored
    // board.
    started = saveData.started;
  }

  @Override
  public void onResume() {
    Log.i("PlayActivity", "onResume");
    super.onResume();
  }

  @Override
  public void onSaveInstanceState(Bundle outState) {
    Log.i("PlayActivity", "onSaveInstanceState");
    super.onSaveInstanceState(outState);
    SaveData saveData = new SaveData();
    saveData.level = level;
    saveData.board = game.saveState();
    saveData.score = score;
    saveData.roundNumber = roundNumber;
    saveData.started = started;
    saveData.gameScore = StatsStorage.loadStats(getBaseContext()).gameScore;
    outState.putSerializable("GAME_STATE", saveData);
  }

  @Override
  public void onWindowFocusChanged(boolean hasFocus) {
    // The board is measured on every focus change. The first focus gain with no game started
    // begins a new game and its timer.
    super.onWindowFocusChanged(hasFocus);
    game.measureBoard(this);
    if (hasFocus) {
      if (!started) {
        game.startNewGame();
        started = true;
        Calendar timeNow = Calendar.getInstance();
        startTime = timeNow.getTimeInMillis();
      }
    }
  }
}
