// Stand-in for Play services' RemoteCall: runs against a client and completes a completion source.
package q2;

public interface j_2 {
    void a(Object client, Object completionSource);
}
