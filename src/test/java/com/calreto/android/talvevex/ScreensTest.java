/*
 * Checks the smaller screens and sound settings under Robolectric. It covers the SOUND preference
 * muting every media player, HelpActivity loading a page chosen by an index extra, About opening
 * from both menus, and WordListActivity's title and tab colours. start() builds any activity with
 * one int extra, and play() builds a PlayActivity whose bottom row is CAT.
 */
package com.calreto.android.talvevex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.preference.PreferenceManager;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
    private static final String E = "......";

    /**
     * setup() moves the activity through create, start, resume and visible, so its views exist
     * when it returns.
     */
    private static <T extends Activity> T start(Class<T> type, String extra, int value) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), type).putExtra(extra, value);
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static PlayActivity play() throws Exception {
        return Fixtures.play(0, Fixtures.board("...", E, E, E, E, E, "CAT...")).get();
    }

    @Test
    public void soundPreferenceSilencesMusicAndEffects() throws Exception {
        PreferencesActivity settings = Robolectric.buildActivity(PreferencesActivity.class).setup().get();
        assertNotNull(settings.findPreference("SOUND"));
        assertNotNull(settings.findPreference("SHOW_HINTS"));

        List<MediaPlayer> players = new ArrayList<>();
        // Every media source reports a 100 ms duration with no preparation delay. The create
        // listener records each MediaPlayer the app makes, in creation order.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(100, 0));
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
        // commit() writes synchronously, so the activities built next already read SOUND as false.
        PreferenceManager.getDefaultSharedPreferences(settings).edit().putBoolean("SOUND", false).commit();
        Robolectric.buildActivity(MainActivity.class).setup();
        PlayActivity play = play();
        for (String cell : new String[] {"5_0", "5_1", "5_2"}) {
            play.findViewById(play.getResources().getIdentifier("LetterImageButton_" + cell, "id",
                    play.getPackageName())).performClick();
        }
        play.findViewById(R.id.ScoreImageButton).performClick();
        play.findViewById(R.id.RotateImageButton).performClick();
        // The main screen, the play screen and the taps, score and rotate create seven players in
        // total. With SOUND false, none of them is playing.
        assertEquals(7, players.size());
        for (MediaPlayer player : players) {
            assertFalse(player.isPlaying());
        }

        PreferenceManager.getDefaultSharedPreferences(settings).edit().putBoolean("SOUND", true).commit();
        Robolectric.buildActivity(MainActivity.class).setup();
        // With SOUND back on, index 7, the first player created by the new MainActivity, is
        // playing.
        assertTrue(players.get(7).isPlaying());
    }

    @Test
    public void helpLoadsPageByIndexAndAboutOpensFromBothMenus() throws Exception {
        // Index 1 is never started, so its null entry is never compared.
        String[] pages = {"https://games.example/games/talvevex/talvevex-rules/", null, "https://games.example/blog/"};
        for (int page : new int[] {0, 2}) {
            WebView web = start(HelpActivity.class, "URL_EXTRA", page).findViewById(R.id.HelpWebView);
            assertEquals(pages[page], shadowOf(web).getLastLoadedUrl());
        }

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(main).clickMenuItem(R.id.MainMenuAbout);
        PlayActivity play = play();
        shadowOf(play).clickMenuItem(R.id.PlayMenuAbout);
        // Each menu click queued one AboutActivity intent. Each intent is built into an activity,
        // and the first child of its scroll container must show about_text.
        for (Activity menu : new Activity[] {main, play}) {
            Intent intent = shadowOf(menu).getNextStartedActivity();
            assertEquals(AboutActivity.class.getName(), intent.getComponent().getClassName());
            AboutActivity about = Robolectric.buildActivity(AboutActivity.class, intent).setup().get();
            ViewGroup scroll = (ViewGroup) ((ViewGroup) about.findViewById(android.R.id.content)).getChildAt(0);
            assertEquals(about.getString(R.string.about_text), ((TextView) scroll.getChildAt(0)).getText().toString());
        }
    }

    @Test
    public void wordListShowsLevelAndHighlightsChosenTab() {
        WordListActivity list = start(WordListActivity.class, "PLAY_LEVEL", 1);
        // PLAY_LEVEL 1 gives the Medium title.
        assertEquals("Talvevex Medium words", list.getTitle().toString());
        int[] tabs = {R.id.WordListDailyButton, R.id.WordListWeeklyButton, R.id.WordListAllTimeButton};
        // Each pass checks that only the current tab is white and the other two are grey, then
        // clicks the next tab. Daily, Weekly and All time are each checked once.
        for (int tab = 0; tab < 3; tab++) {
            for (int other = 0; other < 3; other++) {
                assertEquals(other == tab ? Color.WHITE : Color.GRAY,
                        ((Button) list.findViewById(tabs[other])).getCurrentTextColor());
            }
            if (tab < 2) {
                list.findViewById(tabs[tab + 1]).performClick();
            }
        }
    }
}
