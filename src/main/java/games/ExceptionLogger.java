/*
 * Logs a failed task as a warning under tag GamesTask, with its stack trace.
 */
package games;

import android.util.Log;

public abstract class ExceptionLogger {
    public static void log(Exception exception) {
        Log.w("GamesTask", "Task failed", exception);
    }
}
