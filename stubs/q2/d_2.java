// Stand-in for Play services' ConnectionCallbacks (nothing here calls it).
package q2;

public interface d_2 {
}
