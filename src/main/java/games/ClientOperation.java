/*
 * ApiOperation supplies apply by casting the client and forwarding to execute.
 */
package games;

import api.ApiClient;
import tasks.SignInResult;

/**
 * An operation that a {@link ClientGateway} runs on its API client.
 */
public interface ClientOperation {
    SignInResult apply(ApiClient client);
}
