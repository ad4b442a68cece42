// Stand-in for Play services' BaseGmsClient: a client whose service interface D() gives.
package s2;

import android.os.IInterface;

import client.ServiceClient;

public abstract class d_2 implements ServiceClient, p2.a_2.f_2 {
    public abstract IInterface D();

    @Override
    public IInterface getService() {
        return D();
    }
}
