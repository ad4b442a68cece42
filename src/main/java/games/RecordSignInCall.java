package games;

import apicall.ServiceCall;
import gamesclient.GamesClient;
import tasks.ResultSource;

public final class RecordSignInCall implements ServiceCall {
    public final String leaderboardId;
    public final long score;

    /**
     * The score is stored as given; no range is checked here.
     */
    public RecordSignInCall(String leaderboardId, long score) {
        this.leaderboardId = leaderboardId;
        this.score = score;
    }

    @Override
    public final void run(Object client, Object completionSource) {
        GamesClient service = (GamesClient) client;
        ResultSource source = (ResultSource) completionSource;
        // Always passes null as the tag. RecordSignInWithExtraCall is the variant that supplies
        // one.
        service.submitScore(source, leaderboardId, score, null);
    }
}
