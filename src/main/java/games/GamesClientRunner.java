/*
 * Applies every operation to the single GamesConnectClient given at construction; for an
 * ApiOperation, apply then casts that client to p2.d_2.
 */
package games;

import tasks.SignInResult;

/**
 * Runs each operation on one {@link GamesConnectClient}.
 */
public final class GamesClientRunner implements OperationRunner {
    private final GamesConnectClient client;

    public GamesClientRunner(GamesConnectClient client) {
        this.client = client;
    }

    @Override
    public final SignInResult execute(ClientOperation operation) {
        return operation.apply(this.client);
    }
}
