/*
 * Wraps a token in a ScopeRemoteCall and submits it through the client's write path, returning
 * that pending result.
 */
package games;

import api.ApiClient;
import com.google.android.gms.common.api.internal.d_2;
import tasks.SignInResult;

public final class SignInWithTokenRequest implements ClientOperation {
    public final String token;

    public SignInWithTokenRequest(String token) {
        this.token = token;
    }

    /**
     * The token is sent as stored; no null or empty check is made here.
     */
    @Override
    public final SignInResult apply(ApiClient client) {
        var call = d_2.a()
                .b(new ScopeRemoteCall(this.token))
                .e(6695)
                .a();
        return client.doWrite(call);
    }
}
