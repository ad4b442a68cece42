/*
 * Single shared call that reads the authenticated state from the client's bound GamesService and
 * stores it in the completion source.
 */
package games;

import apicall.ServiceCall;
import client.ServiceClient;
import gamesapi.GamesErrors;
import gamesclient.GamesClient;
import gamesclient.GamesService;
import tasks.ResultSource;

public final class SignedInCheckCall implements ServiceCall {
    public static final SignedInCheckCall INSTANCE = new SignedInCheckCall();

    private SignedInCheckCall() {
    }

    @Override
    public final void run(Object client, Object completionSource) {
        ServiceClient service = (GamesClient) client;
        ResultSource source = (ResultSource) completionSource;
        try {
            source.setResult(((GamesService) service.getService()).isAuthenticated());
        } catch (SecurityException e) {
            GamesErrors.reportSecurityException(source, e);
        }
    }
}
