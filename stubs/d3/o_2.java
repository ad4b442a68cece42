// Stand-in for Play Games' PlayGamesSdk: initialising starts the automatic authenticator.
package d3;

import android.app.Application;
import android.content.Context;

import games.GamesAuthenticator;

public final class o_2 {
    private o_2() {
    }

    public static void a(Context context) {
        GamesAuthenticator.getInstance((Application) context.getApplicationContext()).startWatching();
    }
}
