package games;

import a4.h_2;

public final class RecordRunOperation implements ApiOperation {
    public final String playerId;
    public final long runId;
    public final String token;

    public RecordRunOperation(String playerId, long runId, String token) {
        this.playerId = playerId;
        this.runId = runId;
        this.token = token;
    }

    @Override
    public final h_2 execute(p2.d_2 client) {
        String playerId = this.playerId;
        long runId = this.runId;
        String token = this.token;

        // Builds a fresh RecordSignInWithExtraCall on each execute and, like SubmitRunOperation,
        // calls g with code 6707.
        return client.g(com.google.android.gms.common.api.internal.d_2
            .a()
            .b(new RecordSignInWithExtraCall(playerId, runId, token))
            .e(6707)
            .a());
    }
}
