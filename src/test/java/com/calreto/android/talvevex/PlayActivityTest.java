/*
 * Drives PlayActivity under Robolectric on boards built by Fixtures. It taps letter tiles by their
 * LetterImageButton_row_col ids, then reads back the current word, the score digits, tile
 * visibility and the activities started. The helpers all use the shared play field, so each test
 * assigns it first and assigns it again after every recreate(). digits() idles the main looper
 * before reading, so anything that animates must be read through it or after idle(). The second
 * test reads leaderboard and stats counts before acting and compares the later counts against
 * them.
 */
package com.calreto.android.talvevex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.DragEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.talvevex.game.StatsStorage;
import games.ControllerFactory;
import gamesclient.GamesConnection;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.DragEventBuilder;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class PlayActivityTest {
    private static final String E = "......";
    private static final int[] ROUND_SCORE = {R.id.RoundScoreThousandsTextView, R.id.RoundScoreHundredsTextView,
            R.id.RoundScoreTensTextView, R.id.RoundScoreOnesTextView};
    private PlayActivity play;

    /**
     * Builds the resource name at run time from a cell string such as 5_2, meaning row 5, column
     * 2, and resolves it in the app's package.
     */
    private View tile(String cell) {
        return play.findViewById(play.getResources().getIdentifier("LetterImageButton_" + cell, "id", play.getPackageName()));
    }

    private void click(int id) {
        play.findViewById(id).performClick();
    }

    /** Clears the word, taps the cells and returns the word shown. */
    private String word(String... cells) {
        // Clearing first makes each call independent of the word left by earlier taps, so the
        // returned text comes only from the cells given.
        click(R.id.ClearWordImageButton);
        for (String cell : cells) {
            tile(cell).performClick();
        }
        return ((TextView) play.findViewById(R.id.CurrentWordTextView)).getText().toString();
    }

    /** The number a ScoreDisplay shows once its digits have rolled. */
    private static void idle() {
        // Two seconds of looper time lets posted and delayed work, such as the rolling score
        // digits, finish before any view is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    private String digits(int... ids) {
        // Idles first so the digits read are the final values, not values from partway through the
        // roll.
        idle();
        StringBuilder text = new StringBuilder();
        for (int id : ids) {
            text.append(((TextView) play.findViewById(id)).getText());
        }
        // trim removes whitespace around the joined digits, so a display of several places
        // compares as the bare number, such as 15.
        return text.toString().trim();
    }

    /**
     * The Score button's enabled state is how these tests tell whether the current word is
     * accepted.
     */
    private boolean canScore() {
        return play.findViewById(R.id.ScoreImageButton).isEnabled();
    }

    @Test
    public void tapScoreUndoDragAndRotate() throws Exception {
        // The first board string fills the bonus chutes, with S in chute 2, and the next six
        // strings are rows 0 to 5. That puts S and _ on row 4 and CAT on row 5.
        play = Fixtures.play(0, Fixtures.board("..S", E, E, E, E, "S_....", "CAT...")).get();
        // Tapping right to left spells TAC, which cannot be scored. C_T, using the _ tile from row
        // 4, can be.
        assertEquals("TAC", word("5_2", "5_1", "5_0"));
        assertFalse(canScore());
        assertEquals("C_T", word("5_0", "4_1", "5_2"));
        assertTrue(canScore());
        assertEquals("CAT", word("5_0", "5_1", "5_2"));
        assertTrue(canScore());
        assertEquals("15", digits(R.id.CurrentScoreHundredsLinearLayout, R.id.CurrentScoreTensLinearLayout,
                R.id.CurrentScoreOnesLinearLayout));

        click(R.id.ScoreImageButton);
        // Right after scoring, the used cells are hidden. Once digits() has idled, row 4 has moved
        // down into row 5, leaving 4_0 empty while 5_0 and 5_1 now spell S_.
        assertEquals(View.INVISIBLE, tile("5_1").getVisibility());
        assertEquals("15", digits(ROUND_SCORE));
        assertEquals(View.INVISIBLE, tile("4_0").getVisibility());
        assertEquals(View.VISIBLE, tile("5_0").getVisibility());
        assertEquals("S_", word("5_0", "5_1"));

        // Undo sets the round score back to 0 and brings CAT back onto row 5.
        click(R.id.UndoImageButton);
        assertEquals("0", digits(ROUND_SCORE));
        assertEquals(View.VISIBLE, tile("5_1").getVisibility());
        assertEquals("CAT", word("5_0", "5_1", "5_2"));

        // The chute's touch listener starts the drag; the dragged BonusTile is the window's local state.
        View chute = play.findViewById(R.id.BonusTile_2_ImageButton);
        // A single ACTION_DOWN at 0,0 is enough for the chute's listener to start the drag.
        shadowOf(chute).getOnTouchListener().onTouch(chute, MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        Object bonus = ReflectionHelpers.getField(chute.getViewRootImpl(), "mLocalDragState");
        float size = play.getResources().getDimension(R.dimen.play_tile_size);
        ViewGroup letters = play.findViewById(R.id.LettersRelativeLayout);
        // STARTED, DROP, ENDED is the order a drag delivers events in. x = 3.5 tile sizes and y =
        // 5.5 tile sizes lies inside column 3 of row 5, so the S lands in cell 5_3, right after
        // CAT.
        for (int action : new int[] {DragEvent.ACTION_DRAG_STARTED, DragEvent.ACTION_DROP, DragEvent.ACTION_DRAG_ENDED}) {
            letters.dispatchDragEvent(DragEventBuilder.newBuilder().setAction(action).setX(3.5f * size)
                    .setY(5.5f * size).setLocalState(bonus).setResult(true).build());
        }
        assertEquals(View.VISIBLE, tile("5_3").getVisibility());
        assertEquals("CATS", word("5_0", "5_1", "5_2", "5_3"));

        // Rotating turns row 5 into column 0, read top to bottom: CATS moves to cells 2_0 through
        // 5_0, and 5_2 is left empty.
        click(R.id.RotateImageButton);
        assertEquals("CATS", word("2_0", "3_0", "4_0", "5_0"));
        assertEquals(View.INVISIBLE, tile("5_2").getVisibility());
    }

    /** Scores on a leaderboard, all time. */
    private int entries(String board) {
        // Only the change in this count matters to the test, so entries left by other tests do not
        // affect the result.
        return GamesConnection.from(play).topScores(board, 2, Integer.MAX_VALUE).size();
    }

    @Test
    public void emptyBoardEndsRoundAndBackEndsGame() throws Exception {
        // Level 1 with CAT on both rows 4 and 5. Scoring the bottom CAT twice (the second time
        // after row 4 has moved down) empties the board, which ends the round.
        ActivityController<PlayActivity> controller = Fixtures.play(1, Fixtures.board("...", E, E, E, E, "CAT...", "CAT..."));
        play = controller.get();
        ControllerFactory.getController(play.getApplication()).getSilentSignIn();
        String roundBoard = "CgkI3Ly51dMTEAIQGA", gameBoard = "CgkI3Ly51dMTEAIQFw";
        // Baselines taken before any scoring: games played and the sizes of both leaderboards.
        int games = StatsStorage.loadStats(play).gamesPlayed, rounds = entries(roundBoard), totals = entries(gameBoard);
        word("5_0", "5_1", "5_2");
        click(R.id.ScoreImageButton);
        idle();
        // After recreation the round score of 15 is still shown, and the CAT that moved down from
        // row 4 is still there to be scored.
        play = controller.recreate().get();
        assertEquals("15", digits(ROUND_SCORE));
        assertEquals("CAT", word("5_0", "5_1", "5_2"));
        click(R.id.ScoreImageButton);
        // Clearing the board starts StatsActivity for a result with request code 3. Returning
        // RESULT_OK starts the next round, whose new board fills cell 5_5.
        IntentForResult stats = shadowOf(play).getNextStartedActivityForResult();
        assertEquals(3, stats.requestCode);
        assertEquals(StatsActivity.class.getName(), stats.intent.getComponent().getClassName());
        shadowOf(play).receiveResult(stats.intent, Activity.RESULT_OK, null);
        idle();
        assertEquals(View.VISIBLE, tile("5_5").getVisibility());
        // A round's end is not a game's: only the round score is submitted, at medium's board.
        assertEquals(rounds + 1, entries(roundBoard));
        assertEquals(totals, entries(gameBoard));
        assertEquals(games, StatsStorage.loadStats(play).gamesPlayed);

        // After another recreate, round 2 is shown and the game score is the sum of the two CAT
        // scores: 15 + 15 = 30.
        play = controller.recreate().get();
        assertEquals("2", digits(R.id.RoundNumberThousandsTextView, R.id.RoundNumberHundredsTextView,
                R.id.RoundNumberTensTextView, R.id.RoundNumberOnesTextView));
        assertEquals("30", digits(R.id.GameScoreHundredThousandsTextView, R.id.GameScoreTenThousandsTextView,
                R.id.GameScoreThousandsTextView, R.id.GameScoreHundredsTextView, R.id.GameScoreTensTextView,
                R.id.GameScoreOnesTextView));
        shadowOf(play).clickMenuItem(R.id.PlayMenuWordList);
        // The word-list menu passes on the level this activity was started with.
        assertEquals(1, shadowOf(play).getNextStartedActivity().getIntExtra("PLAY_LEVEL", -1));

        // Back asks for confirmation. The positive button ends the game: it counts the game in
        // stats, submits the game total and starts one more activity for a result, and an OK from
        // that activity finishes PlayActivity.
        play.onBackPressed();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals(games + 1, StatsStorage.loadStats(play).gamesPlayed);
        assertEquals(totals + 1, entries(gameBoard));
        IntentForResult quit = shadowOf(play).getNextStartedActivityForResult();
        shadowOf(play).receiveResult(quit.intent, Activity.RESULT_OK, null);
        assertTrue(play.isFinishing());
    }
}
