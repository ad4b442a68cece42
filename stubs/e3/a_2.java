// Stand-in for a Play Games listener marker interface; it declares nothing.
package e3;

public interface a_2 {
}
