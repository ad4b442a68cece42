package games;

import a4.i_2;

import q2.j_2;

public final class SubmitStatsCall implements j_2 {
    public final String playerId;
    public final int statCount;
    public final int kind;
    public final int value;
    public final boolean submit;

    public SubmitStatsCall(String playerId, int statCount, int kind, int value, boolean submit) {
        this.playerId = playerId;
        this.statCount = statCount;
        this.kind = kind;
        this.value = value;
        this.submit = submit;
    }

    @Override
    public final void a(Object target, Object task) {
        String playerId = this.playerId;
        int statCount = this.statCount;
        int kind = this.kind;
        int value = this.value;
        boolean submit = this.submit;

        ((g3.e_2) target).m0(
            (i_2) task,
            playerId, statCount, kind, value, submit);
    }
}
