/*
 * Copies a finished SignInResult into the held ResultSource: the value on success, otherwise the
 * exception after logging it, using the try setters for both outcomes.
 */
package games;

import tasks.CompletionListener;
import tasks.ResultSource;
import tasks.SignInResult;

public final class TaskResultListener implements CompletionListener {
    public final ResultSource source;

    public TaskResultListener(ResultSource source) {
        this.source = source;
    }

    @Override
    public final void onComplete(SignInResult result) {
        if (result.isSuccessful()) {
            source.trySetResult(result.getResult());
        } else {
            Exception err = result.getException();
            ExceptionLogger.log(err);
            source.trySetException(err);
        }
    }
}
