/*
 * Maps a finished h_2 to d3.c_2.b when n() is true and k() is true, and to d3.c_2.c otherwise,
 * then passes that value to completionSource.e.
 */
package games;

import a4.h_2;
import a4.i_2;

public final class TaskStatusListener implements a4.d_2 {
    public final i_2 completionSource;

    public TaskStatusListener(i_2 completionSource) {
        this.completionSource = completionSource;
    }

    @Override
    public final void a(h_2 task) {
        boolean authenticated;
        if (task.n()) {
            // When n() is true, k() must be a non-null Boolean, or the unboxing here throws.
            authenticated = ((Boolean) task.k()).booleanValue();
        } else {
            authenticated = false;
        }

        d3.c_2 status = authenticated
            ? d3.c_2.b
            : d3.c_2.c;

        completionSource.e(status);
    }
}
