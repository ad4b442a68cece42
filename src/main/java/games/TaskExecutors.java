/*
 * Gives a shared executor that posts commands to the main looper, so they run later on the main
 * thread even when submitted from it.
 */
package games;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public abstract class TaskExecutors {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static final Executor MAIN_THREAD = MAIN::post;

    /**
     * Runs commands on the main thread.
     */
    public static Executor executor() {
        return MAIN_THREAD;
    }
}
