// Stand-in for Play services' ApiException: a failure carrying a Status.
package p2;

import com.google.android.gms.common.api.Status;

/**
 * Unlike ApiException, this stub has no getStatusCode.
 */
public class b_2 extends Exception {
    private final Status status;

    public b_2(Status status) {
        super(status.getStatusCode() + ": " + status.getStatusMessage());
        this.status = status;
    }

    public Status getStatus() {
        return status;
    }
}
