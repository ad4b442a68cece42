package games;

import apicall.ServiceCall;
import gamesclient.GamesClient;
import tasks.ResultSource;

public final class RecordSignInCall implements ServiceCall {
    public final String name;
    public final long timestamp;

    /**
     * The timestamp is stored as given; no unit or range is checked here.
     */
    public RecordSignInCall(String name, long timestamp) {
        this.name = name;
        this.timestamp = timestamp;
    }

    @Override
    public final void run(Object obj, Object obj2) {
        String name = this.name;
        long date = this.timestamp;
        GamesClient service = (GamesClient) obj;
        ResultSource source = (ResultSource) obj2;
        // Always passes null as the extra. RecordSignInWithExtraCall is the variant that supplies
        // one.
        service.recordSignIn(source, name, date, null);
    }
}
