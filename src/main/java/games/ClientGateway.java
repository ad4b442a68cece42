/*
 * GamesClientRunner implements execute by applying each operation to its own client.
 */
package games;

import tasks.SignInResult;

/**
 * Runs client operations and hands back their tasks.
 */
public interface ClientGateway {
    SignInResult execute(ClientOperation operation);
}
