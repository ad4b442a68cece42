/*
 * Normalizes exceptions to p2.b_2: an existing p2.b_2 is returned as is, and any other exception
 * is wrapped with its string form as the status message.
 */
package games;

import com.google.android.gms.common.api.Status;

public abstract class ApiExceptions {
    /**
     * Returns the exception as an API exception; any other exception becomes an internal error.
     */
    public static p2.b_2 convert(Exception exception) {
        if (exception instanceof p2.b_2) {
            return (p2.b_2) exception;
        }
        return new p2.b_2(new Status(8, String.valueOf(exception)));
    }
}
