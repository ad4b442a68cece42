// Stand-in for Play services' Api: a name, the builder of its client and the client key.
package p2;

import android.content.Context;
import android.os.Looper;

public final class a_2 {
    final a_3 builder;

    /**
     * Name and key are dropped, unlike Api, whose getName keeps the name.
     */
    public a_2(String name, a_3 builder, g_2 key) {
        this.builder = builder;
    }

    /** Builds the API's client. */
    public abstract static class a_3 {
        public abstract f_2 b(Context context, Looper looper, s2.e_2 settings, Object options, q2.d_2 callbacks, q2.i_2 failedListener);
    }

    /** The client key. */
    public static final class g_2 {
    }

    /** A client of an API. */
    public interface f_2 {
    }

    /** An API's options. */
    public interface d_2 {
    }
}
