/*
 * End-to-end test of a scored word. After a silent sign-in it plays QUARTZ, then checks that the
 * high-score board gained an entry with the word and the current player. It also checks that the
 * round board gained an entry with the same score and no word. Finally it checks that the play
 * menu opens the leaderboards screen and that the word list shows the entry.
 */
package com.calreto.android.talvevex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import data.Word;
import games.ControllerFactory;
import gamesclient.GamesConnection;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/** Scores reach the leaderboards, the word list shows them, the menu opens the boards. */
@RunWith(RobolectricTestRunner.class)
public class LeaderboardsTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final GamesConnection games = GamesConnection.from(app);

    /** Entries submitted since before, as the service lists them. */
    private List<Word> added(String board, List<Word> before) {
        // Reads each board in full, then drops entries equal to ones in before, leaving only what
        // this test added.
        List<Word> now = games.topScores(board, 2, Integer.MAX_VALUE);
        now.removeAll(before);
        return now;
    }

    @Test
    public void scoredWordReachesBoardsAndWordList() throws Exception {
        // Signs in before playing so the submitted entries carry the current player.
        ControllerFactory.getController(app).getSilentSignIn();
        String high = "CgkI3Ly51dMTEAIQAg", round = "CgkI3Ly51dMTEAIQCA";
        // Snapshots taken before play let the test ignore entries already present.
        List<Word> highBefore = games.topScores(high, 2, Integer.MAX_VALUE);
        List<Word> roundBefore = games.topScores(round, 2, Integer.MAX_VALUE);
        // Only row 5 holds tiles, and it spells QUARTZ.
        PlayActivity play = Fixtures.play(0, Fixtures.board("...", "......", "......", "......",
                "......", "......", "QUARTZ")).get();
        for (int col = 0; col < 6; col++) {
            play.findViewById(getId("LetterImageButton_5_" + col)).performClick();
        }
        play.findViewById(R.id.ScoreImageButton).performClick();
        // Idles the main looper so work queued by the submit runs before the boards are read.
        shadowOf(Looper.getMainLooper()).idle();

        List<Word> highAdded = added(high, highBefore);
        List<Word> roundAdded = added(round, roundBefore);
        assertEquals(1, highAdded.size());
        Word word = highAdded.get(0);
        assertEquals("QUARTZ", word.getWord());
        assertEquals(games.currentPlayer().getId(), word.getPlayer().getId());
        assertEquals(1, roundAdded.size());
        assertNull(roundAdded.get(0).getWord());
        assertEquals(word.getScore(), roundAdded.get(0).getScore());

        ShadowActivity shadow = shadowOf(play);
        // Consuming this intent leaves the leaderboards intent next.
        shadow.getNextStartedActivity(); // the round's stats
        shadow.clickMenuItem(R.id.PlayMenuLeaderboards);
        assertEquals("com.google.android.gms.games.SHOW_LEADERBOARDS",
                shadow.getNextStartedActivity().getAction());

        shadow.clickMenuItem(R.id.PlayMenuWordList);
        Intent wordList = shadow.getNextStartedActivity();
        ListView list = Robolectric.buildActivity(WordListActivity.class, wordList).setup().get()
                .findViewById(R.id.WordListListView);
        int row = 0;
        // Matches by identity, so the list must hold the same Word object the service returned.
        while (list.getAdapter().getItem(row) != word) {
            row++;
        }
        TextView text = list.getAdapter().getView(row, null, list).findViewById(R.id.WordListWord);
        assertEquals("QUARTZ", text.getText().toString());
        // The row for the submitted word is drawn in #bddeff.
        assertEquals(Color.parseColor("#bddeff"), text.getCurrentTextColor());
    }

    private int getId(String name) {
        return app.getResources().getIdentifier(name, "id", app.getPackageName());
    }
}
