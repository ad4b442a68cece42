// Stand-in for Play Games' error helper: a SecurityException fails the call as sign-in required.
package gamesapi;

import com.google.android.gms.common.api.Status;

import tasks.ResultSource;

public final class GamesErrors {
    private GamesErrors() {
    }

    public static void reportSecurityException(ResultSource source, SecurityException exception) {
        source.trySetException(new p2.b_2(new Status(4, exception.getMessage())));
    }
}
