package games;

import android.app.Application;

import client.Checks;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Automatic authenticator for Google Play Games, one per process.
 */
public final class GamesAuthenticator {
    private static final AtomicReference<GamesAuthenticator> instance = new AtomicReference<>();

    private final AccountWatcher watcher;
    private final AuthController config;

    GamesAuthenticator(Application app, AuthController control) {
        this.watcher = new AccountWatcher(this, app, null);
        this.config = control;
    }

    /**
     * Creates or fetches the shared {@link GamesAuthenticator} for this {@code application}.
     */
    public static GamesAuthenticator getInstance(Application app) {
        // Fast path: once an instance is stored, it is returned for every Application passed in.
        GamesAuthenticator namespace = instance.get();
        if (namespace != null) {
            return namespace;
        }
        namespace = new GamesAuthenticator(app, ControllerFactory.getController(app));
        // Retries only while the slot is still empty. The loop exits once this thread stores its
        // instance or another thread stores one.
        while (!instance.compareAndSet(null, namespace) && instance.get() == null) {
        }
        // Returns the stored instance, which may belong to another thread. A losing thread's
        // instance and its watcher are then dropped.
        return (GamesAuthenticator) Checks.checkNotNull(instance.get());
    }

    static AuthController getConfig(GamesAuthenticator namespace) {
        return namespace.config;
    }

    /**
     * Starts the account watcher.
     */
    public final void startWatching() {
        GamesLogger.log("AutomaticGamesAuthenticator", "startWatching()");
        AccountWatcher.start(this.watcher);
    }
}
