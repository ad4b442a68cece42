// Stand-in for Play Games' PlayGames entry point: leaderboards and sign-in through the games layer,
// achievements and players over the stand-in service.
package d3;

import android.app.Activity;

import games.AuthRepository;
import games.ControllerBackend;
import games.ControllerFactory;
import games.GamesClientRunner;
import games.GamesConnectApi;
import games.GamesConnectClient;

import gamesclient.GamesConnection;

public final class n_2 {
    private n_2() {
    }

    private static GamesClientRunner runner(Activity activity) {
        return new GamesClientRunner(new GamesConnectClient(activity, new h0_2(activity.getPackageName())));
    }

    public static a_2 a(Activity activity) {
        return new a_2(GamesConnection.from(activity));
    }

    public static l_2 b(Activity activity) {
        GamesClientRunner runner = runner(activity);
        return new l_2(new AuthRepository(runner),
                new ControllerBackend(ControllerFactory.getController(activity.getApplication()), runner));
    }

    public static m_2 c(Activity activity) {
        return new GamesConnectApi(runner(activity));
    }

    public static q_2 d(Activity activity) {
        return new q_2(GamesConnection.from(activity));
    }
}
