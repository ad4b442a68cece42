package games;

import android.os.IInterface;

import com.google.android.gms.common.api.Status;

/**
 * Callbacks that will notify the client of events pertaining to game run tokens.
 *
 */
public interface ConnectCallbacks extends IInterface {

    /**
     * Called when a result has been computed for a connect request.
     *
     * @param status A {@link Status} object indicating success or failure.
     * @param gameRunToken The {@link GameRunToken} object returned, or {@code null} on failure.
     */
    void onConnectResult(Status status, GameRunToken gameRunToken);
}
