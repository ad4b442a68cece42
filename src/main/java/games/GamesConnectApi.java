package games;

import a4.h_2;

public final class GamesConnectApi implements d3.m_2 {
    private final OperationRunner client;

    public GamesConnectApi(OperationRunner client) {
        this.client = client;
    }

    @Override
    public final h_2 a() {
        OperationRunner client = this.client;
        // a shares one stateless instance; the other methods build a new operation per call.
        FetchStatusOperation operation = FetchStatusOperation.INSTANCE;
        return client.run(operation);
    }

    @Override
    public final void b(String playerId, long runId, String token) {
        // The returned task is dropped, so callers of b and c see no result or failure.
        this.client.run(new RecordRunOperation(playerId, runId, token));
    }

    @Override
    public final void c(String playerId, long timestamp) {
        this.client.run(new SubmitRunOperation(playerId, timestamp));
    }

    @Override
    public final h_2 d(String playerId, int statCount, int statKind, int statValue, boolean submit) {
        OperationRunner client = this.client;
        SubmitStatsOperation operation = new SubmitStatsOperation(playerId, statCount, statKind, statValue, submit);
        return client.run(operation);
    }
}
