// Stand-in for Play services' OnConnectionFailedListener (nothing here calls it).
package q2;

public interface i_2 {
}
