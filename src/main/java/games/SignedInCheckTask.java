/*
 * Submits the shared SignedInCheckCall through the client's read path and returns that pending
 * result; no state is kept, so one instance serves all callers.
 */
package games;

import api.ApiClient;
import com.google.android.gms.common.api.internal.d_2;
import tasks.SignInResult;

public final class SignedInCheckTask implements ClientOperation {
    public static final SignedInCheckTask INSTANCE = new SignedInCheckTask();

    private SignedInCheckTask() {
    }

    @Override
    public final SignInResult apply(ApiClient client) {
        var call = d_2.a()
                .b(SignedInCheckCall.INSTANCE)
                .e(6692)
                .a();
        return client.doRead(call);
    }
}
