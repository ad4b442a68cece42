/*
 * Call built by SubmitStatsOperation that forwards the completion source and its five stored
 * values to the target's m0 in one call.
 */
package games;

import a4.i_2;

import q2.j_2;

public final class SubmitStatsCall implements j_2 {
    public final String leaderboardId;
    public final int timeSpan;
    public final int collection;
    public final int maxResults;
    public final boolean forceReload;

    public SubmitStatsCall(String leaderboardId, int timeSpan, int collection, int maxResults, boolean forceReload) {
        this.leaderboardId = leaderboardId;
        this.timeSpan = timeSpan;
        this.collection = collection;
        this.maxResults = maxResults;
        this.forceReload = forceReload;
    }

    /**
     * The argument order must match m0's parameters; timeSpan, collection and maxResults are all
     * ints, so swapping them would still compile.
     */
    @Override
    public final void a(Object target, Object completionSource) {
        ((g3.e_2) target).m0(
            (i_2) completionSource,
            leaderboardId, timeSpan, collection, maxResults, forceReload);
    }
}
