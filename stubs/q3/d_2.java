// Stand-in for Play services' telemetry feature list.
package q3;

public final class d_2 {
    private static final o2.d_2 LOGGING = new o2.d_2("client_telemetry_logging", 1);

    /** Features a telemetry call needs. */
    public static final o2.d_2[] a = {LOGGING};

    /** Features the telemetry service offers. */
    public static final o2.d_2[] b = {LOGGING};

    private d_2() {
    }
}
