// Stand-in for Play services' TaskCompletionSource: completes its SignInResult once; a4.i_2 is the
// class that is made.
package tasks;

/**
 * Has no setException, unlike TaskCompletionSource.
 */
public abstract class ResultSource<T> {
    private final SignInResult<T> task = new SignInResult<>();

    public SignInResult<T> getTask() {
        return task;
    }

    public void setResult(T result) {
        if (!task.complete(result, null)) {
            throw new IllegalStateException("Task is already complete");
        }
    }

    public boolean trySetResult(T result) {
        return task.complete(result, null);
    }

    public boolean trySetException(Exception exception) {
        return task.complete(null, exception);
    }
}
