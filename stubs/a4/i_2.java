// Stand-in for Play services' TaskCompletionSource, under its obfuscated names; tasks.ResultSource
// does the work.
package a4;

import tasks.ResultSource;

public class i_2<T> extends ResultSource<T> {
    /** The task this source completes. */
    public h_2<T> a() {
        return getTask();
    }

    public void c(T result) {
        setResult(result);
    }

    public boolean e(T result) {
        return trySetResult(result);
    }

    public boolean b(Exception exception) {
        return trySetException(exception);
    }
}
