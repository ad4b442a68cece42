/*
 * Adapts an operation on p2.d_2 to ClientOperation and ApiTaskSource: apply and start both forward
 * to execute, with apply casting the client in and the result back, which throws
 * ClassCastException on other types.
 */
package games;

import a4.h_2;
import api.ApiClient;
import tasks.SignInResult;

/**
 * A client operation written against the Play services API client.
 */
public interface ApiOperation extends ClientOperation, ApiTaskSource {
    h_2 execute(p2.d_2 client);

    @Override
    default SignInResult apply(ApiClient client) {
        return (SignInResult) execute((p2.d_2) client);
    }

    @Override
    default h_2 start(p2.d_2 apiClient) {
        return execute(apiClient);
    }
}
