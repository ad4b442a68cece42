// Stand-in for Play services' OnCompleteListener.
package a4;

public interface d_2<T> {
    void a(h_2<T> task);
}
