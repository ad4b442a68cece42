// Stand-in for Play services' task implementation: completes once, runs each listener once.
package tasks;

import a4.d_2;
import a4.f_2;
import a4.h_2;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public class SignInResult<T> extends h_2<T> {
    private final List<Runnable> listeners = new ArrayList<>();
    private boolean complete;
    private T result;
    private Exception exception;

    boolean complete(T value, Exception failure) {
        List<Runnable> waiting;
        synchronized (this) {
            if (complete) {
                return false;
            }
            complete = true;
            result = value;
            exception = failure;
            waiting = new ArrayList<>(listeners);
            listeners.clear();
        }
        for (Runnable listener : waiting) {
            listener.run();
        }
        return true;
    }

    private void whenComplete(Runnable listener) {
        synchronized (this) {
            if (!complete) {
                listeners.add(listener);
                return;
            }
        }
        listener.run();
    }

    public synchronized boolean isSuccessful() {
        return complete && exception == null;
    }

    public synchronized T getResult() {
        if (!complete) {
            throw new IllegalStateException("Task is not yet complete");
        }
        // A failed task throws IllegalStateException here, where Task.getResult throws
        // RuntimeExecutionException.
        if (exception != null) {
            throw new IllegalStateException("Task failed", exception);
        }
        return result;
    }

    public synchronized Exception getException() {
        return exception;
    }

    @Override
    public boolean n() {
        return isSuccessful();
    }

    @Override
    public T k() {
        return getResult();
    }

    @Override
    public Exception j() {
        return getException();
    }

    @Override
    public h_2<T> b(d_2<T> listener) {
        // The listener runs on the completing thread, or at once on the caller's if already done;
        // Task runs it on the main thread.
        whenComplete(() -> listener.a(this));
        return this;
    }

    @Override
    public h_2<T> c(Executor executor, d_2<T> listener) {
        whenComplete(() -> executor.execute(() -> listener.a(this)));
        return this;
    }

    @Override
    public h_2<T> e(f_2<? super T> listener) {
        whenComplete(() -> {
            if (isSuccessful()) {
                listener.b(result);
            }
        });
        return this;
    }
}
