/*
 * Operation behind GamesConnectApi.c(): like RecordRunOperation but with no tag, it submits a
 * RecordSignInCall through client.g with the same 6707.
 */
package games;

import a4.h_2;

public final class SubmitRunOperation implements ApiOperation {
    public final String leaderboardId;
    public final long score;

    public SubmitRunOperation(String leaderboardId, long score) {
        this.leaderboardId = leaderboardId;
        this.score = score;
    }

    @Override
    public final h_2 execute(p2.d_2 client) {
        return client.g(com.google.android.gms.common.api.internal.d_2
            .a()
            .b(new RecordSignInCall(leaderboardId, score))
            .e(6707)
            .a());
    }
}
