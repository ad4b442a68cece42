package games;

import apicall.ServiceCall;
import gamesclient.GamesClient;
import tasks.ResultSource;

public final class RecordSignInWithExtraCall implements ServiceCall {
    public final String name;
    public final long timestamp;
    public final String extra;

    /**
     * None of the three values is checked; each is forwarded unchanged on every run.
     */
    public RecordSignInWithExtraCall(String name, long timestamp, String extra) {
        this.name = name;
        this.timestamp = timestamp;
        this.extra = extra;
    }

    @Override
    public final void run(Object obj, Object obj2) {
        String name = this.name;
        long date = this.timestamp;
        String extra = this.extra;
        GamesClient service = (GamesClient) obj;
        ResultSource source = (ResultSource) obj2;
        // Same call as RecordSignInCall, but the stored extra replaces null. obj must be a
        // GamesClient and obj2 a ResultSource.
        service.recordSignIn(source, name, date, extra);
    }
}
