package games;

import android.os.Parcel;

import com.google.android.gms.common.api.Status;

/**
 * Stub implementation of {@link ConnectCallbacks} that takes care of required boilerplate.
 *
 */
public abstract class ConnectCallbacksStub extends RemoteBinderStub implements ConnectCallbacks {
  public ConnectCallbacksStub() {
    super("com.google.android.gms.games.internal.connect.IGamesConnectCallbacks");
  }

  @Override
  protected final boolean dispatchCall(int methodNumber, Parcel source, Parcel result, int flags) {
    switch (methodNumber) {
      case 2:
        // Read the arguments for the callback
        Status status = ParcelUtils.readParcelable(source, Status.CREATOR);
        GameRunToken gameRunToken = ParcelUtils.readParcelable(source, GameRunToken.CREATOR);
        ParcelUtils.checkFullyRead(source);

        // Execute the callback
        onConnectResult(status, gameRunToken);

        // Void callback: nothing is written back to the "result" parcel.
        break;
      default:
        // Unknown codes read nothing from source and report false.
        return false;
    }

    return true;
  }
}
