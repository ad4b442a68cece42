// Stand-in for Play services' GoogleApi: builds its client once and runs each call's remote call on it.
package p2;

import a4.i_2;

import android.content.Context;
import android.os.Looper;

import api.ApiClient;

import tasks.SignInResult;

public class d_2 implements ApiClient {
    private final Context context;
    private final p2.a_2 api;
    private final Object options;
    private p2.a_2.f_2 client;

    /**
     * settings is ignored, though GoogleApi takes its looper from it.
     */
    protected d_2(Context context, p2.a_2 api, Object options, a_2 settings) {
        this.context = context.getApplicationContext();
        this.api = api;
        this.options = options;
    }

    /** Settings, as GoogleApi.Settings. */
    public static final class a_2 {
        public static final a_2 c = new a_2();
    }

    protected s2.e_2.a_2 d() {
        return new s2.e_2.a_2();
    }

    protected Object i() {
        return options;
    }

    private synchronized p2.a_2.f_2 client() {
        if (client == null) {
            client = api.builder.b(context, Looper.getMainLooper(), d().a(), options, null, null);
        }
        return client;
    }

    private SignInResult run(com.google.android.gms.common.api.internal.d_2 call) {
        i_2<Object> source = new i_2<>();
        // The call runs at once on the caller's thread instead of being queued for a connected
        // client as in GoogleApi.
        call.run(client(), source);
        return source.getTask();
    }

    /** Best-effort write. */
    public SignInResult e(com.google.android.gms.common.api.internal.d_2 call) {
        return run(call);
    }

    public SignInResult f(com.google.android.gms.common.api.internal.d_2 call) {
        return run(call);
    }

    public SignInResult g(com.google.android.gms.common.api.internal.d_2 call) {
        return run(call);
    }

    @Override
    public SignInResult doRead(com.google.android.gms.common.api.internal.d_2 call) {
        return f(call);
    }

    @Override
    public SignInResult doWrite(com.google.android.gms.common.api.internal.d_2 call) {
        return g(call);
    }
}
