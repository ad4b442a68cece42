/*
 * Operation behind GamesConnectApi.d(): execute() copies its five values into a SubmitStatsCall
 * and submits it through client.f with 6704, returning the h_2 that GamesConnectApi.d passes back
 * to its caller.
 */
package games;

import a4.h_2;

public final class SubmitStatsOperation implements ApiOperation {
    public final String leaderboardId;
    public final int timeSpan;
    public final int collection;
    public final int maxResults;
    public final boolean forceReload;

    public SubmitStatsOperation(String leaderboardId, int timeSpan, int collection, int maxResults, boolean forceReload) {
        this.leaderboardId = leaderboardId;
        this.timeSpan = timeSpan;
        this.collection = collection;
        this.maxResults = maxResults;
        this.forceReload = forceReload;
    }

    @Override
    public final h_2 execute(p2.d_2 client) {
        // Each execute builds a new SubmitStatsCall, so repeated runs share no call object.
        return client.f(com.google.android.gms.common.api.internal.d_2.a().b(new SubmitStatsCall(
                leaderboardId,
                timeSpan,
                collection,
                maxResults,
                forceReload)).e(6704).a());
    }
}
