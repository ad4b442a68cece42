/*
 * Callback that sends the stored ConnectRequest to the connect service through the
 * ConnectServiceProxy reached from the ConnectServiceClient target.
 */
package games;

import a4.i_2;

import q2.j_2;

/**
 * Sends a connect request to the IGamesConnectService.
 *
 */
public final class ConnectCallHandler implements j_2 {
  public final ConnectClientImpl client;
  public final ConnectRequest request;

  public ConnectCallHandler(ConnectClientImpl client, ConnectRequest connectRequest) {
    this.client = client;
    this.request = connectRequest;
  }

  @Override
  public final void a(Object target, Object taskSource) {
    ConnectServiceClient serviceClient = (ConnectServiceClient) target;
    i_2 completionSource = (i_2) taskSource;

    ConnectServiceProxy proxy = (ConnectServiceProxy) serviceClient.D();
    // Nothing is settled here: the adapter's onConnectResult later calls c with a non-null token,
    // or b with p2.b_2(status) when the token is null.
    proxy.connect(new ConnectCallbackAdapter(client, completionSource), request);
  }
}
