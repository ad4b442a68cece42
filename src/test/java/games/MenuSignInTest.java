/*
 * Signs in through MainActivity, signs out through the controller, then checks three things: the
 * achievements menu starts nothing, signing in from the menu authenticates again with a new run
 * token, and achievements then opens the SHOW_ACHIEVEMENTS intent. achievements() builds a new
 * MainActivity on every call and returns the next intent it started, or null if it started none.
 */
package games;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.calreto.android.talvevex.MainActivity;
import com.calreto.android.talvevex.R;

import gamesclient.GamesConnection;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The sign-in check and signing in again from the main menu. */
@RunWith(RobolectricTestRunner.class)
public class MenuSignInTest {
    private static Intent achievements() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(main).clickMenuItem(R.id.MainMenuAchievements);
        return shadowOf(main).getNextStartedActivity();
    }

    @Test
    public void signOutThenSignInFromMenu() {
        Application app = RuntimeEnvironment.getApplication();
        GamesConnection games = GamesConnection.from(app);
        Robolectric.buildActivity(MainActivity.class).setup();
        // The first token is kept so the menu sign-in can be shown to issue a different one.
        String token = games.getRunToken();
        ControllerFactory.getController(app).signOut();

        assertNull(achievements());
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Building MainActivity after sign-out does not sign in again on its own, so only the menu
        // item restores authentication.
        assertFalse(games.isAuthenticated());
        shadowOf(main).clickMenuItem(R.id.MainMenuSignIn);
        assertTrue(games.isAuthenticated());
        assertNotEquals(token, games.getRunToken());
        assertEquals("com.google.android.gms.games.SHOW_ACHIEVEMENTS", achievements().getAction());
    }
}
