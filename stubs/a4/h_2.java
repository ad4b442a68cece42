// Stand-in for Play services' Task (the abstract side); tasks.SignInResult is its implementation.
package a4;

import java.util.concurrent.Executor;

/**
 * Declares only completion, result, failure and three listener methods. The Play services Task
 * also has isCanceled, failure and cancellation listeners and continuation methods, none of which
 * exist here.
 */
public abstract class h_2<T> {
    /** True once completed with a result. */
    public abstract boolean n();

    /** The result; throws while incomplete or failed. */
    public abstract T k();

    /** The failure, or null. */
    public abstract Exception j();

    /** Runs the listener once on completion. */
    public abstract h_2<T> b(d_2<T> listener);

    /** Runs the listener once on completion, on the executor. */
    public abstract h_2<T> c(Executor executor, d_2<T> listener);

    /** Runs the listener once with the result, only on success. */
    public abstract h_2<T> e(f_2<? super T> listener);
}
