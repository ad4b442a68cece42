package games;

import a4.h_2;

public final class SubmitStatsOperation implements ApiOperation {
    public final String playerId;
    public final int statCount;
    public final int kind;
    public final int value;
    public final boolean submit;

    public SubmitStatsOperation(String playerId, int statCount, int kind, int value, boolean submit) {
        this.playerId = playerId;
        this.statCount = statCount;
        this.kind = kind;
        this.value = value;
        this.submit = submit;
    }

    /**
     * Each execute builds a new call and uses f with code 6704.
     */
    @Override
    public final h_2 execute(p2.d_2 client) {
        String playerId = this.playerId;
        int statCount = this.statCount;
        int kind = this.kind;
        int value = this.value;
        boolean submit = this.submit;
        // Argument order must match the SubmitStatsCall constructor; the three ints are adjacent,
        // so a swap still compiles.
        return client.f(com.google.android.gms.common.api.internal.d_2.a().b(new SubmitStatsCall(
                playerId,
                statCount,
                kind,
                value,
                submit)).e(6704).a());
    }
}
