/*
 * Implements AuthController over a GamesConnection: silent sign-in is delegated to the
 * SignInCoordinator, while the signed-in account and sign-out answer with tasks already completed.
 * revokeAccess signs out through signOut.
 */
package games;

import a4.i_2;

import android.app.Application;

import gamesclient.GamesConnection;
import platform.PlatformDefaults;
import tasks.SignInResult;

/**
 * Signs in through the {@link SignInCoordinator} and signs out on the games service.
 */
final class DefaultAuthController implements AuthController {
    private final GamesConnection service;
    private final SignInCoordinator coordinator;

    DefaultAuthController(Application app, GamesConnection service, PlatformDefaults platform, SignInCoordinator coordinator) {
        this.service = service;
        this.coordinator = coordinator;
    }

    /**
     * Returns the task of a fresh i_2 whose result is already set to value; a null value is passed
     * through as the result.
     */
    private static SignInResult completed(Object value) {
        i_2<Object> source = new i_2<>();
        source.setResult(value);
        return source.getTask();
    }

    /** Completes with the signed-in player, or null. */
    @Override
    public SignInResult getSignedInAccount() {
        return completed(service.currentPlayer());
    }

    @Override
    public SignInResult getSilentSignIn() {
        return coordinator.signIn();
    }

    @Override
    public SignInResult revokeAccess(RevokeOptions revoke) {
        return signOut();
    }

    @Override
    public SignInResult signOut() {
        // Sign-out runs synchronously, before the completed task is returned.
        service.signOut();
        return completed(null);
    }
}
