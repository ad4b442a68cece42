// Stand-in for Play services' BaseGmsClient service access, as the games layer names it.
package client;

import android.os.IInterface;

public interface ServiceClient {
    IInterface getService();
}
