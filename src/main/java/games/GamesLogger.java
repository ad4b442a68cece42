/*
 * Writes a message at info level under the caller's tag.
 */
package games;

import android.util.Log;

public abstract class GamesLogger {
    public static void log(String tag, String message) {
        Log.i(tag, message);
    }
}
