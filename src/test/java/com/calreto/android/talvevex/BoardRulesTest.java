/*
 * Robolectric tests of play-screen rules on one board whose row 5 spells QUARTZ and whose row 4
 * holds QUIT and an S above the Z. Helpers tap tiles by cell number, read views after idling the
 * main looper and decode the chute from saved instance state. The tests cover chain scoring, bonus
 * tiles earned on submit, building and cutting chains, and the chute's drag, undo and fill rules.
 */
package com.calreto.android.talvevex;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Matrix;
import android.os.Bundle;
import android.os.Looper;
import android.view.DragEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.TextView;

import app.talvevex.game.BonusTile;
import app.talvevex.game.GameState;
import app.talvevex.game.SaveData;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.DragEventBuilder;

@RunWith(RobolectricTestRunner.class)
public class BoardRulesTest {
    private ActivityController<PlayActivity> controller;
    private PlayActivity activity;

    private void play(int level, String chute) throws InterruptedException {
        // Rows 0 to 3 are empty, and the chute string fills slots 0 to 2.
        controller = Fixtures.play(level, Fixtures.board(chute,
                "......", "......", "......", "......", "QUIT.S", "QUARTZ"));
        activity = controller.get();
    }

    private View view(String name) {
        return activity.findViewById(activity.getResources().getIdentifier(name, "id", activity.getPackageName()));
    }

    /** Taps tiles given as row * 10 + column. */
    private void tap(int... cells) {
        for (int cell : cells) {
            view("LetterImageButton_" + cell / 10 + "_" + cell % 10).performClick();
        }
    }

    private String text(String... names) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        StringBuilder sb = new StringBuilder();
        for (String name : names) {
            sb.append(((TextView) view(name)).getText());
        }
        return sb.toString().trim();
    }

    private String bar() {
        // Joins the hundreds, tens and ones views, so a score of 138 reads as "138".
        return text("CurrentScoreHundredsLinearLayout", "CurrentScoreTensLinearLayout", "CurrentScoreOnesLinearLayout");
    }

    private void submit() {
        view("ScoreImageButton").performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    private int shownSlots() {
        int shown = 0;
        for (int n = 0; n < 3; n++) {
            shown += view("BonusTile_" + n + "_ImageButton").getVisibility() == View.VISIBLE ? 1 : 0;
        }
        return shown;
    }

    /** The chute as saved: count, then each slot's letter ('_' blank) or '.' when empty. */
    private String chute() {
        Bundle bundle = new Bundle();
        controller.saveInstanceState(bundle);
        GameState state = ((SaveData) bundle.getSerializable("GAME_STATE")).board;
        StringBuilder sb = new StringBuilder().append(state.moves);
        for (int n = 0; n < 3; n++) {
            // Index 0 prints '_' and indexes 1 to 26 print A to Z, matching the codes
            // Fixtures.board stores.
            sb.append(state.bonusFilled[n] ? "_ABCDEFGHIJKLMNOPQRSTUVWXYZ".charAt(state.bonusLetters[n]) : '.');
        }
        // '+' marks a filled cell at row 3, column 0, where the drag test drops its tile.
        return sb.append(state.tileUsed[3][0] ? "+" : "").toString();
    }

    private void drag(BonusTile tile, int action, float x, float y) {
        view("LettersRelativeLayout").dispatchDragEvent(DragEventBuilder.newBuilder()
                .setAction(action).setX(x).setY(y).setLocalState(tile).build());
    }

    @Test
    public void chainScoresLetterSumTimesLengthAndLettersPastSixCountThrice() throws Exception {
        play(0, "...");
        tap(50, 51, 52, 53, 54, 55);
        // Going by the test name, 138 is 23 times 6, so the six letters of QUARTZ sum to 23.
        assertEquals("138", bar());
        tap(45);
        // Adding the S above the Z gives 216, which is 24 times 9; this fits the S adding 1 to the
        // sum and counting three toward the length.
        assertEquals("216", bar());
    }

    @Test
    public void wordReachingLevelTargetEarnsScoreOverTargetBonusTiles() throws Exception {
        play(2, "...");
        tap(40, 41, 42, 43);
        submit();
        assertEquals(0, shownSlots());
        tap(50, 51, 52, 53, 54, 55);
        submit();
        // QUIT alone earns no bonus tiles at level 2, while QUARTZ then earns two.
        assertEquals(2, shownSlots());
    }

    @Test
    public void nonAdjacentTapStartsNewChainAndTappingChainTileCutsBackToIt() throws Exception {
        play(0, "...");
        tap(50, 41);
        // Cells 50 and 41 touch diagonally, so they chain to QU.
        assertEquals("QU", text("CurrentWordTextView"));
        tap(53);
        // Cell 53 is two columns from 41, so it starts a new chain.
        assertEquals("R", text("CurrentWordTextView"));
        tap(54, 45);
        assertEquals("RTS", text("CurrentWordTextView"));
        tap(54);
        // Tapping 54 again removes it and every tile after it, leaving R.
        assertEquals("R", text("CurrentWordTextView"));
    }

    @Test
    public void chuteDropsOnDragOutRestoresOnUndoAndBlanksALetterWhenFull() throws Exception {
        play(0, "_BC");
        // A tile from chute slot 2 holding C, which has code 3.
        BonusTile tile = new BonusTile(activity, 2);
        tile.letterIndex = 3;
        float size = activity.getResources().getDimension(R.dimen.play_tile_size);
        drag(tile, DragEvent.ACTION_DRAG_STARTED, 0, 0);
        // Drops at the middle of the cell in row 3, column 0: half a tile across and three and a
        // half tiles down.
        drag(tile, DragEvent.ACTION_DROP, size / 2, size * 3.5f);
        // Two moves are left, slot 0 is empty, the blank and B have shifted to slots 1 and 2, and
        // the dropped tile is on the board.
        assertEquals("2._B+", chute());
        // Slot 1's letter slides sideways from its own place into slot 2.
        Animation slide = view("BonusTile_2_ImageButton").getAnimation();
        slide.initialize(1, 1, 1, 1);
        Transformation start = new Transformation();
        slide.getTransformation(0, start);
        float[] shift = new float[9];
        start.getMatrix().getValues(shift);
        assertEquals(-size, shift[Matrix.MTRANS_X], 0.5f);
        assertEquals(0f, shift[Matrix.MTRANS_Y], 0f);
        view("UndoImageButton").performClick();
        // Undo returns the tile to the chute and the move count to 3.
        assertEquals("3_BC", chute());
        tap(40, 41, 42, 43);
        submit();
        // With the chute full, submitting QUIT turns B into a blank.
        assertEquals("3__C", chute());
    }
}
