/*
 * Robolectric tests of the main screen. The word lists must load sorted, with one list per word
 * length. Each level button and menu item must start the expected screen or intent. After sign-out
 * with cleared preferences, the sign-in dialog must show once, and later launches must go straight
 * to play.
 */
package com.calreto.android.talvevex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.widget.TextView;

import games.ControllerFactory;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private static MainActivity main() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Idles the main looper so work posted during setup, such as dialogs or started
        // activities, has run.
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    /** Starts the PlayActivity the intent names and checks it shows the level's title. */
    private static void assertPlays(Intent intent, int level) throws Exception {
        assertEquals(PlayActivity.class.getName(), intent.getComponent().getClassName());
        // Waits for the word lists before creating PlayActivity, as Fixtures.play also does.
        Fixtures.awaitWordLists();
        PlayActivity play = Robolectric.buildActivity(PlayActivity.class, intent).setup()
                .windowFocusChanged(true).get();
        // Titles are indexed by level: 0 easy, 1 medium, 2 hard.
        int[] titles = {R.string.easy_total, R.string.medium_total, R.string.hard_total};
        assertEquals(play.getString(titles[level]),
                ((TextView) play.findViewById(R.id.GameScoreTitleTextView)).getText().toString());
    }

    private static Intent menu(Activity activity, int id) {
        shadowOf(activity).clickMenuItem(id);
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void wordListsLoadSortedByLength() throws Exception {
        main();
        Fixtures.awaitWordLists();
        // Lists 0 to 16 must each be sorted, with every word exactly n lowercase letters long;
        // list 0 can only hold empty strings.
        for (int n = 0; n < 17; n++) {
            List<String> words = MainApplication.wordLists[n];
            List<String> sorted = new ArrayList<>(words);
            Collections.sort(sorted);
            assertEquals(sorted, words);
            for (String word : words) {
                assertTrue(word, word.matches("[a-z]{" + n + "}"));
            }
        }
        // A known three-letter word confirms that list 3 is filled.
        assertTrue(MainApplication.wordLists[3].contains("cat"));
    }

    @Test
    public void levelButtonsAndMenuStartTheirScreens() throws Exception {
        MainActivity main = main();
        int[] buttons = {R.id.PlayEasyImageButton, R.id.PlayMediumImageButton, R.id.PlayHardImageButton};
        for (int level = 0; level < 3; level++) {
            main.findViewById(buttons[level]).performClick();
            Intent intent = shadowOf(main).getNextStartedActivity();
            // The -1 default fails the check if PLAY_LEVEL is missing, and each button must send
            // its own index.
            assertEquals(level, intent.getIntExtra("PLAY_LEVEL", -1));
            assertPlays(intent, level);
        }
        assertEquals(PreferencesActivity.class.getName(), menu(main, R.id.MainMenuSettings).getComponent().getClassName());
        assertEquals(StatsActivity.class.getName(), menu(main, R.id.MainMenuStats).getComponent().getClassName());
        // How-to-play and register open https links in a viewer.
        for (int id : new int[] {R.id.MainMenuHowToPlay, R.id.MainMenuRegister}) {
            Intent view = menu(main, id);
            assertEquals(Intent.ACTION_VIEW, view.getAction());
            assertTrue(view.getDataString().startsWith("https://"));
        }
        Intent share = menu(main, R.id.MainMenuShare);
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
        // Share goes through a chooser wrapping an ACTION_SEND intent.
        assertEquals(Intent.ACTION_SEND, share.<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getAction());
    }

    @Test
    public void failedSignInAsksOnceThenStartsGame() throws Exception {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
        main();
        // Signing out and clearing the preferences resets both the account and the flag that
        // records the dialog was shown.
        ControllerFactory.getController(RuntimeEnvironment.getApplication()).signOut();
        prefs.edit().clear().commit();
        MainActivity asked = main();
        // The second launch shows the sign-in dialog, records SIGNIN_DIALOG and starts no game.
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
        assertTrue(prefs.getBoolean("SIGNIN_DIALOG", false));
        assertNull(shadowOf(asked).getNextStartedActivity());
        // Resetting the shadow lets the next check see whether a new dialog appears.
        ShadowAlertDialog.reset();
        Intent play = shadowOf(main()).getNextStartedActivity();
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        // The third launch skips the dialog and starts PlayActivity without PLAY_LEVEL, which
        // plays level 0.
        assertFalse(play.hasExtra("PLAY_LEVEL"));
        assertPlays(play, 0);
    }
}
