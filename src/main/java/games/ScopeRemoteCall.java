package games;

import apicall.ServiceCall;
import gamesclient.GamesClient;
import tasks.ResultSource;

public final class ScopeRemoteCall implements ServiceCall {
    public final String token;

    /**
     * The token is stored as given and sent to requestSignIn on every run.
     */
    public ScopeRemoteCall(String token) {
        this.token = token;
    }

    @Override
    public final void run(Object client, Object completionSource) {
        GamesClient service = (GamesClient) client;
        ResultSource source = (ResultSource) completionSource;
        // client must be a GamesClient and completionSource a ResultSource. requestSignIn, not run,
        // completes the source.
        service.requestSignIn(source, token);
    }
}
