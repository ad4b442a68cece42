package games;

import apicall.ServiceCall;
import gamesclient.GamesClient;
import tasks.ResultSource;

public final class ScopeRemoteCall implements ServiceCall {
    public final String scopeName;

    /**
     * The name is stored as given and sent to requestSignIn on every run.
     */
    public ScopeRemoteCall(String scope) {
        this.scopeName = scope;
    }

    @Override
    public final void run(Object obj, Object obj2) {
        String scope = this.scopeName;
        GamesClient service = (GamesClient) obj;
        ResultSource source = (ResultSource) obj2;
        // obj must be a GamesClient and obj2 a ResultSource. requestSignIn, not run, completes the
        // source.
        service.requestSignIn(source, scope);
    }
}
