// Stand-in for Play services' OnSuccessListener.
package a4;

public interface f_2<T> {
    void b(T result);
}
