package games;

import apicall.ServiceCall;
import gamesclient.GamesClient;
import tasks.ResultSource;

public final class RecordSignInWithExtraCall implements ServiceCall {
    public final String leaderboardId;
    public final long score;
    public final String tag;

    /**
     * None of the three values is checked; each is forwarded unchanged on every run.
     */
    public RecordSignInWithExtraCall(String leaderboardId, long score, String tag) {
        this.leaderboardId = leaderboardId;
        this.score = score;
        this.tag = tag;
    }

    @Override
    public final void run(Object client, Object completionSource) {
        GamesClient service = (GamesClient) client;
        ResultSource source = (ResultSource) completionSource;
        // Same call as RecordSignInCall, but the stored tag replaces null. client must be a
        // GamesClient and completionSource a ResultSource.
        service.submitScore(source, leaderboardId, score, tag);
    }
}
