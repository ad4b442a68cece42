/*
 * Completes a call by setting the games client's getOptions() as the result; run expects a
 * GamesClient and a ResultSource and throws ClassCastException otherwise.
 */
package games;

import apicall.ServiceCall;
import gamesclient.GamesClient;
import tasks.ResultSource;

/**
 * Hands back the options the games client was built with. Stateless, so one instance serves all.
 */
public final class FetchConfigCall implements ServiceCall {
    public static final FetchConfigCall INSTANCE = new FetchConfigCall();

    private FetchConfigCall() {
    }

    @Override
    public final void run(Object client, Object completionSource) {
        ((ResultSource) completionSource).setResult(((GamesClient) client).getOptions());
    }
}
