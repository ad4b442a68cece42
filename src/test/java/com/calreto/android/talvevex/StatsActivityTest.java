/*
 * Saves a StatsData through StatsStorage before building StatsActivity, so the screen shows
 * exactly those values. It then exercises the clear confirmation, the brag share and the
 * next-round button. clear() presses Clear, picks one dialog button and idles the main looper, so
 * any posted refresh runs before the assertions.
 */
package com.calreto.android.talvevex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import app.talvevex.game.StatsData;
import app.talvevex.game.StatsStorage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class StatsActivityTest {
    private StatsActivity stats;

    private String text(int id) {
        return ((TextView) stats.findViewById(id)).getText().toString();
    }

    private void clear(int button) {
        stats.findViewById(R.id.StatsClearButton).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void showsStoredStatsClearsBragsAndCloses() {
        StatsData data = new StatsData();
        data.roundWord = 4;
        data.roundsPlayed = 7;
        data.longestWord = 9;
        data.bestWord = "WARTHOG";
        // 3,725,999 ms is 1 h 2 min 5.999 s. The screen shows 01:02:05, so the fractional second
        // is dropped, not rounded.
        data.shortestRound = 3_725_999;
        StatsStorage.saveStats(RuntimeEnvironment.getApplication(), data);
        stats = Robolectric.buildActivity(StatsActivity.class).setup().get();
        assertEquals("4", text(R.id.StatsRoundWords));
        assertEquals("7", text(R.id.StatsMostRoundsPlayed));
        // The longest word is shown as a count followed by the word letters.
        assertEquals("9 letters", text(R.id.StatsLongestWord));
        assertEquals("WARTHOG", text(R.id.StatsBestWord));
        assertEquals("01:02:05", text(R.id.StatsShortestRound));

        // Cancelling keeps both the stored and the shown count. Confirming resets both to 0.
        clear(DialogInterface.BUTTON_NEGATIVE);
        assertEquals(7, StatsStorage.loadStats(stats).roundsPlayed);
        assertEquals("7", text(R.id.StatsMostRoundsPlayed));
        clear(DialogInterface.BUTTON_POSITIVE);
        assertEquals(0, StatsStorage.loadStats(stats).roundsPlayed);
        assertEquals("0", text(R.id.StatsMostRoundsPlayed));

        // Brag starts a chooser that wraps an ACTION_SEND intent.
        stats.findViewById(R.id.StatsBragButton).performClick();
        Intent brag = shadowOf(stats).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, brag.getAction());
        assertEquals(Intent.ACTION_SEND, brag.<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getAction());
        stats.findViewById(R.id.StatsNextRoundButton).performClick();
        assertTrue(stats.isFinishing());
    }
}
