/*
 * Exposes the shared DirectExecutor instance through one static accessor method.
 */
package games;

import java.util.concurrent.Executor;

public abstract class Executors {
    public static Executor directExecutor() {
        return DirectExecutor.INSTANCE;
    }
}
