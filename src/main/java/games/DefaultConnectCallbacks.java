/*
 * Empty abstract base over ConnectCallbacksStub; ConnectCallbackAdapter extends it.
 */
package games;

public abstract class DefaultConnectCallbacks extends ConnectCallbacksStub {
}
