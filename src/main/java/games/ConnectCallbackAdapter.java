package games;

import a4.i_2;

import com.google.android.gms.common.api.Status;

/**
 * Receives the result of a connect call and completes the task with the {@link GameRunToken}, or
 * fails it with the returned {@link Status}.
 *
 */
final class ConnectCallbackAdapter extends DefaultConnectCallbacks {
  final i_2 completionSource;

  ConnectCallbackAdapter(ConnectClientImpl client, i_2 completionSource) {
    this.completionSource = completionSource;
  }

  @Override
  public void onConnectResult(Status status, GameRunToken gameRunToken) {
    // Only the token decides the outcome; status is ignored whenever a token is present, whatever
    // it reports.
    if (gameRunToken == null) {
      this.completionSource.b(new p2.b_2(status));
    } else {
      this.completionSource.c(gameRunToken);
    }
  }
}
