/*
 * Robolectric tests for three rules. Statistics must survive a StatsStorage save and load, and a
 * reset must restore the defaults. PlayActivity.checkWord must accept words in any letter case as
 * well as patterns with underscores. ScoreDisplay must write the ones digit first, with blank
 * padding.
 */
package app.talvevex.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Looper;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calreto.android.talvevex.PlayActivity;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StorageRulesTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Compares every public field by name and uses the name as the failure message, so the order
     * of the fields does not matter.
     */
    private static void assertStats(StatsData expected, StatsData actual) throws Exception {
        for (Field f : StatsData.class.getFields()) {
            assertEquals(f.getName(), f.get(expected), f.get(actual));
        }
    }

    @Test
    public void statsSurviveSaveAndLoadAndResetClearsThem() throws Exception {
        StatsData stats = new StatsData();
        int i = 1;
        // Gives each field a distinct value from the counter: the fourth field reached gets 4 if
        // int, 4000 if long, true if boolean, and "w4" otherwise.
        for (Field f : StatsData.class.getFields()) {
            Class<?> t = f.getType();
            f.set(stats, t == int.class ? (Object) i : t == long.class ? (Object) (i * 1000L)
                    : t == boolean.class ? (Object) true : "w" + i);
            i++;
        }
        // Twenty public fields leave the counter at 21.
        assertEquals(21, i);
        StatsStorage.saveStats(context, stats);
        assertStats(stats, StatsStorage.loadStats(context));
        StatsStorage.resetStats(context);
        // Reset must bring back a fresh instance's defaults, including gameRounds 1.
        assertStats(new StatsData(), StatsStorage.loadStats(context));
    }

    @Test
    public void checkWordMatchesWordsAndBlankPatterns() throws Exception {
        CountDownLatch loaded = new CountDownLatch(1);
        // The countdown runs after tasks already queued on the serial executor, such as the word
        // load, so the word lists are ready once it fires.
        AsyncTask.SERIAL_EXECUTOR.execute(loaded::countDown);
        assertTrue(loaded.await(60, TimeUnit.SECONDS));
        assertTrue(PlayActivity.checkWord("QuArTz"));
        // QUARTZ fits QU_R_Z, with each underscore standing for one letter.
        assertTrue(PlayActivity.checkWord("QU_R_Z"));
        assertFalse(PlayActivity.checkWord("QZQZQZ"));
        assertFalse(PlayActivity.checkWord("QZ_Q"));
    }

    @Test
    public void scoreDisplayShowsOnesFirstBlankPaddedAndKeepsLowestDigits() {
        LinearLayout row = new LinearLayout(context);
        TextView[] views = new TextView[4];
        int[] ids = new int[4];
        for (int n = 0; n < 4; n++) {
            views[n] = new TextView(context);
            views[n].setId(ids[n] = n + 1);
            row.addView(views[n]);
        }
        ScoreDisplay display = new ScoreDisplay(row, ids, 40);
        display.setScore(42);
        // 42 shows as 2, then 4, then two blanks.
        assertEquals("24  ", read(views));
        display.setScore(12345);
        // 12345 has five digits for four views, so only 2345 is kept, shown as 5432.
        assertEquals("5432", read(views));
    }

    private static String read(TextView[] views) {
        // Idles the main looper for two seconds so queued text updates land before reading.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        StringBuilder sb = new StringBuilder();
        for (TextView v : views) {
            sb.append(v.getText());
        }
        return sb.toString();
    }
}
