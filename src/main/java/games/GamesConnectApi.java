/*
 * Implements d3.m_2 by wrapping each call's arguments in an operation object and handing it to
 * OperationRunner.run; a() and d() return run's h_2, while b() and c() discard it.
 */
package games;

import a4.h_2;

public final class GamesConnectApi implements d3.m_2 {
    private final OperationRunner client;

    public GamesConnectApi(OperationRunner client) {
        this.client = client;
    }

    @Override
    public final h_2 a() {
        return client.run(FetchStatusOperation.INSTANCE);
    }

    @Override
    public final void b(String leaderboardId, long score, String tag) {
        // b and c differ only in the tag, which RecordRunOperation carries and SubmitRunOperation
        // lacks.
        this.client.run(new RecordRunOperation(leaderboardId, score, tag));
    }

    @Override
    public final void c(String leaderboardId, long score) {
        this.client.run(new SubmitRunOperation(leaderboardId, score));
    }

    @Override
    public final h_2 d(String leaderboardId, int timeSpan, int collection, int maxResults, boolean forceReload) {
        return client.run(new SubmitStatsOperation(leaderboardId, timeSpan, collection, maxResults, forceReload));
    }
}
