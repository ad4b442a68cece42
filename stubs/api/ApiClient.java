// Stand-in for Play services' GoogleApi read and write calls, as the games layer names them.
package api;

import com.google.android.gms.common.api.internal.d_2;

import tasks.SignInResult;

public interface ApiClient {
    SignInResult doRead(d_2 call);

    SignInResult doWrite(d_2 call);
}
