package games;

import a4.h_2;

/**
 * Client of the games connect service.
 *
 */
public interface ConnectClient {

    /**
     * Sends a connect request and returns the task for its result.
     *
     * @param connectRequest The request to send.
     */
    h_2 connectClient(ConnectRequest connectRequest, boolean isRunning);
}
