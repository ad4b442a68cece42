/*
 * Generic single-method interface that yields a value of type V_ on demand.
 */
package games;

public interface ValueSupplier<V_> {

    V_ get();
}
