/*
 * Answers SignInApi calls by running one fixed operation per call through the ClientGateway
 * supplied at construction.
 */
package games;

import gamesapi.SignInApi;
import tasks.SignInResult;

public final class AuthRepository implements SignInApi {
    private final ClientGateway source;

    public AuthRepository(ClientGateway source) {
        this.source = source;
    }

    @Override
    public final SignInResult isAuthenticated() {
        return this.source.execute(SignedInCheckTask.INSTANCE);
    }

    @Override
    public final void signInWithToken(String token) {
        // The gateway's result is dropped, so callers cannot see whether this sign-in succeeded.
        this.source.execute(new SignInWithTokenRequest(token));
    }
}
