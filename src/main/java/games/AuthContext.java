package games;

import android.app.Application;

/**
 * Application and request key handed to the sign-in coordinator.
 */
final class AuthContext {
    final Application application;
    final ConnectRequestKey requestKey;

    /**
     * Both fields are final, so the pair cannot change after construction.
     */
    AuthContext(Application application, ConnectRequestKey requestKey) {
        this.application = application;
        this.requestKey = requestKey;
    }
}
