/*
 * Provides a compare-and-set helper that reports whether a reference moved from an expected value
 * to the update.
 */
package games;

import java.util.concurrent.atomic.AtomicReference;

/**
 * CAS utilities.
 */
public abstract class CasUtils {
    /**
     * Retries while the CAS fails but the reference still holds expectedOld by identity, and
     * returns false as soon as another value is seen.
     */
    public static boolean casWithRetry(AtomicReference reference, Object expectedOld, Object update) {
        while (!reference.compareAndSet(expectedOld, update)) {
            if (reference.get() != expectedOld) {
                return false;
            }
        }
        // reference now holds the update value
        return true;
    }
}
