/*
 * Binds to the games connect service through s2.h_2: E returns the binder interface name, F the
 * service's START action string, and s wraps the returned binder in a ConnectServiceProxy.
 */
package games;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

/**
 * Client of the IGamesConnectService binder interface.
 */
final class ConnectServiceClient extends s2.h_2 {

  ConnectServiceClient(Context context, Looper looper, s2.e_2 settings, ConnectRequestKey requestKey, q2.d_2 callbacks, q2.i_2 failedListener) {
    // settings, callbacks and failedListener go straight to s2.h_2, together with the fixed value
    // 1.
    super(context, looper, 1, settings, callbacks, failedListener);
  }

  @Override
  protected final String E() {
    return "com.google.android.gms.games.internal.connect.IGamesConnectService";
  }

  @Override
  protected final String F() {
    return "com.google.android.gms.games.internal.connect.service.START";
  }

  @Override
  protected final IInterface s(IBinder iBinder) {
    // A null binder yields a null proxy.
    return iBinder == null ? null : new ConnectServiceProxy(iBinder);
  }
}
