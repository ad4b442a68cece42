package games;

import a4.h_2;

public final class SubmitRunOperation implements ApiOperation {
    public final String playerId;
    public final long timestamp;

    public SubmitRunOperation(String playerId, long timestamp) {
        this.playerId = playerId;
        this.timestamp = timestamp;
    }

    @Override
    public final h_2 execute(p2.d_2 client) {
        String playerId = this.playerId;
        long timestamp = this.timestamp;
        // Builds a new RecordSignInCall on each execute and, like RecordRunOperation, uses g with
        // code 6707.
        return client.g(com.google.android.gms.common.api.internal.d_2
            .a()
            .b(new RecordSignInCall(playerId, timestamp))
            .e(6707)
            .a());
    }
}
