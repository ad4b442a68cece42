/*
 * Signs in by asking a new ConnectClient, built from the AuthContext's application and request
 * key, to connect with the key's token, then handing the returned GameRunToken's value to
 * GamesConnection.signIn. The returned task fails with the connect task's exception, fails with
 * status "Sign-in refused" when signIn returns false, and otherwise completes with the token.
 */
package games;

import a4.i_2;

import android.app.Application;

import com.google.android.gms.common.api.Status;

import gamesclient.GamesConnection;
import tasks.SignInResult;

/**
 * Gets a game run token from the games connect service and signs the local player in with it.
 */
final class SignInCoordinator {
    private final GamesConnection service;
    private final AuthContext context;

    SignInCoordinator(Application app, GamesConnection service, AuthContext context) {
        this.service = service;
        this.context = context;
    }

    /** Completes with the {@link GameRunToken} the player signed in with. */
    SignInResult signIn() {
        i_2<GameRunToken> result = new i_2<>();
        // A new client is created on every call.
        ConnectClient client = ConnectClientFactory.createClient(context.application, context.requestKey);
        client.connectClient(new ConnectRequest(context.requestKey.token), true).b(task -> {
            if (!task.n()) {
                result.trySetException(task.j());
            } else if (service.signIn(((GameRunToken) task.k()).getGameRunToken())) {
                result.trySetResult((GameRunToken) task.k());
            } else {
                result.trySetException(new p2.b_2(new Status(4, "Sign-in refused")));
            }
        });
        return result.getTask();
    }
}
