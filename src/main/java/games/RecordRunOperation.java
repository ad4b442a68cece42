/*
 * Operation behind GamesConnectApi.b(): execute() wraps leaderboardId, score and tag in a
 * RecordSignInWithExtraCall and submits it with 6707 through client.g, not client.f.
 */
package games;

import a4.h_2;

public final class RecordRunOperation implements ApiOperation {
    public final String leaderboardId;
    public final long score;
    public final String tag;

    public RecordRunOperation(String leaderboardId, long score, String tag) {
        this.leaderboardId = leaderboardId;
        this.score = score;
        this.tag = tag;
    }

    @Override
    public final h_2 execute(p2.d_2 client) {
        return client.g(com.google.android.gms.common.api.internal.d_2
            .a()
            .b(new RecordSignInWithExtraCall(leaderboardId, score, tag))
            .e(6707)
            .a());
    }
}
