/*
 * Starts MainActivity to trigger automatic sign-in and checks the run token it produces. It then
 * removes the account and checks that silent sign-in fails and that the main screen asks only
 * once. The GamesConnection from the application carries state across the three MainActivity
 * instances, so the order matters: the dialog checks rely on the account already being removed.
 */
package games;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;

import com.calreto.android.talvevex.MainActivity;
import com.calreto.android.talvevex.PlayActivity;

import gamesclient.GamesConnection;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * Automatic sign-in, and what happens with no account. Removing the account cannot be
 * undone, and static singletons live as long as the Robolectric sandbox; a config of its own gives
 * this class its own sandbox (fresh singletons) so other classes keep the account.
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "gamesclient")
public class AutoSignInTest {
    @Test
    public void signsInAutomaticallyAndAsksOnceWithoutAccount() {
        Application app = RuntimeEnvironment.getApplication();
        GamesConnection games = GamesConnection.from(app);
        Robolectric.buildActivity(MainActivity.class).setup();
        // After automatic sign-in, the token begins with the package name and a slash.
        assertTrue(games.getRunToken().startsWith(app.getPackageName() + "/"));

        games.removeAccount();
        Exception failure = ControllerFactory.getController(app).getSilentSignIn().getException();
        // With no account, silent sign-in fails with a p2.b_2 whose status code is 4.
        assertEquals(4, ((p2.b_2) failure).getStatus().getStatusCode());
        Robolectric.buildActivity(MainActivity.class).setup();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        // A third MainActivity raises no new dialog, since the latest dialog is still the same
        // one, and starts PlayActivity instead.
        MainActivity again = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertSame(dialog, ShadowAlertDialog.getLatestAlertDialog());
        assertEquals(PlayActivity.class.getName(),
                shadowOf(again).getNextStartedActivity().getComponent().getClassName());
    }
}
