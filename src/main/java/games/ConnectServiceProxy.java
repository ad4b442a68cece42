/*
 * Binder proxy for the connect service: connect() writes the interface descriptor, then the
 * callbacks binder, then the request, and sends transaction 2.
 */
package games;

import android.os.IBinder;
import android.os.Parcel;

/**
 * Client proxy for the IGamesConnectService binder interface.
 *
 */
public final class ConnectServiceProxy extends ProxyBase {

  ConnectServiceProxy(IBinder binder) {
    super(binder, "com.google.android.gms.games.internal.connect.IGamesConnectService");
  }

  public final void connect(ConnectCallbacks callbacks, ConnectRequest connectRequest) {
    Parcel data = obtainRequestParcel();
    ParcelUtils.writeInterface(data, callbacks);
    ParcelUtils.writeParcelable(data, connectRequest);

    // transactAndCheck recycles data in its finally block, so the parcel must not be used after
    // this call.
    transactAndCheck(2, data);
  }
}
