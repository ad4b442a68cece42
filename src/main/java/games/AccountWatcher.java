/*
 * Drives a silent games sign-in until one succeeds, guarding the AuthState in an AtomicReference
 * with a compare-and-set so concurrent callers do not start two attempts. start makes the first
 * attempt, which from UNINITIALIZED also subscribes the watcher to activity lifecycle callbacks;
 * every onActivityStarted then retries unless a sign-in is running or done. The controller's
 * result moves the state to AUTHENTICATED when task.n() is true, otherwise to
 * AUTHENTICATION_FAILED, which the next activity start retries.
 */
package games;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Asks for a silent sign-in when watching starts and whenever an activity starts, until one
 * succeeds.
 */
final class AccountWatcher implements Application.ActivityLifecycleCallbacks {
    private final GamesAuthenticator authenticator;
    private final Application app;
    private final AtomicReference<AuthState> state;

    /** A null state starts UNINITIALIZED. */
    AccountWatcher(GamesAuthenticator authenticator, Application app, AuthState state) {
        this.authenticator = authenticator;
        this.app = app;
        this.state = new AtomicReference<>(state == null ? AuthState.UNINITIALIZED : state);
    }

    static void start(AccountWatcher watcher) {
        watcher.signInIfNeeded();
    }

    private void signInIfNeeded() {
        AuthState current = state.get();
        if (current == AuthState.AUTHENTICATING || current == AuthState.AUTHENTICATED
                || !CasUtils.casWithRetry(state, current, AuthState.AUTHENTICATING)) {
            return;
        }
        // Runs only on the first attempt, as the state never returns to UNINITIALIZED; a watcher
        // built with any non-null state is never registered.
        if (current == AuthState.UNINITIALIZED) {
            app.registerActivityLifecycleCallbacks(this);
        }
        GamesAuthenticator.getController(authenticator).getSilentSignIn().b(task -> state.set(
                task.n() ? AuthState.AUTHENTICATED : AuthState.AUTHENTICATION_FAILED));
    }

    @Override
    public void onActivityStarted(Activity activity) {
        signInIfNeeded();
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
