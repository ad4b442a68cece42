/*
 * Keeps one authenticator per process, pairing an AccountWatcher with the shared AuthController
 * from ControllerFactory. getInstance builds and publishes the instance lazily, startWatching logs
 * and then starts the watcher, and the package-level getController accessor lets other classes
 * reach the controller.
 */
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
    private final AuthController controller;

    GamesAuthenticator(Application app, AuthController controller) {
        this.watcher = new AccountWatcher(this, app, null);
        this.controller = controller;
    }

    /**
     * Creates or fetches the shared {@link GamesAuthenticator} for this {@code application}.
     */
    public static GamesAuthenticator getInstance(Application app) {
        GamesAuthenticator authenticator = instance.get();
        if (authenticator != null) {
            return authenticator;
        }
        authenticator = new GamesAuthenticator(app, ControllerFactory.getController(app));
        // Several threads may each build a candidate; the first CAS wins, losers drop theirs, and
        // all return the published instance. Every candidate takes ControllerFactory's shared
        // controller, so losing instances hold no separate controller.
        while (!instance.compareAndSet(null, authenticator) && instance.get() == null) {
        }
        return Checks.checkNotNull(instance.get());
    }

    static AuthController getController(GamesAuthenticator authenticator) {
        return authenticator.controller;
    }

    /**
     * Starts the account watcher.
     */
    public final void startWatching() {
        GamesLogger.log("AutomaticGamesAuthenticator", "startWatching()");
        AccountWatcher.start(this.watcher);
    }
}
