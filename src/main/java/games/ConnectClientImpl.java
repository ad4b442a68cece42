/*
 * Wraps each ConnectRequest in a ConnectCallHandler, passes the chain built from d_2.a() to the
 * inherited g and returns its task; every instance shares one static p2.a_2 named
 * GamesConnect.API, built with a ConnectClientBuilder.
 */
package games;

import a4.h_2;

import android.content.Context;

/**
 * Sends connect requests to the games connect service.
 */
final class ConnectClientImpl extends p2.d_2 implements ConnectClient {
  private static final p2.a_2 API =
      new p2.a_2("GamesConnect.API", new ConnectClientBuilder(), new p2.a_2.g_2());

  ConnectClientImpl(Context context, ConnectRequestKey requestKey) {
    super(context, API, requestKey, p2.d_2.a_2.c);
  }

  @Override
  public final h_2 connectClient(ConnectRequest connectRequest, boolean isRunning) {
    return g(com.google.android.gms.common.api.internal.d_2.a()
        .b(new ConnectCallHandler(this, connectRequest))
        .e(6711)
        .a());
  }
}
