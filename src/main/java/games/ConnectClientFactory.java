package games;

import android.content.Context;

/**
 * Creates a client that can be used to connect to the games connect service.
 *
 */
public abstract class ConnectClientFactory {
  /** A factory method for creating {@link ConnectClient} instances. */
  public static ConnectClient createClient(Context context, ConnectRequestKey requestKey) {
    // Returns a new client on every call; nothing is cached.
    return new ConnectClientImpl(context, requestKey);
  }
}
