// Stand-in for Play services' reference release helper: closes what it is given, if it can be.
package e;

public final class f_2 {
    private f_2() {
    }

    public static void a(Object reference) {
        if (reference instanceof AutoCloseable) {
            try {
                ((AutoCloseable) reference).close();
            } catch (Exception e) {
                android.util.Log.w("Release", e);
            }
        }
    }
}
