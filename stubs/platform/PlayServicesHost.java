// Stand-in for the Play services host: hands out the binder of each service by its start action.
package platform;

import android.content.Context;
import android.os.IBinder;

import gamesclient.GamesConnection;

public final class PlayServicesHost {
    private PlayServicesHost() {
    }

    /** The service binder for the action, or null when the host has none. */
    public static IBinder bind(Context context, String action) {
        // Binders come back at once and in process, not through an asynchronous bindService.
        switch (action) {
            case "com.google.android.gms.games.service.START":
                return GamesConnection.from(context);
            case "com.google.android.gms.games.internal.connect.service.START":
                return GamesConnection.from(context).connectService();
            case "com.google.android.gms.common.telemetry.service.START":
                return TelemetryService.INSTANCE;
            default:
                return null;
        }
    }
}
