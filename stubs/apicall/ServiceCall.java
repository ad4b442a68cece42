// Stand-in for Play services' RemoteCall, as the games layer names it.
package apicall;

import q2.j_2;

public interface ServiceCall extends j_2 {
    void run(Object client, Object completionSource);

    @Override
    default void a(Object client, Object completionSource) {
        run(client, completionSource);
    }
}
