package games;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public abstract class TaskExecutors {
    private static final Executor MAIN_THREAD = command -> new Handler(Looper.getMainLooper()).post(command);

    /**
     * Runs commands on the main thread.
     */
    public static Executor executor() {
        return MAIN_THREAD;
    }
}
