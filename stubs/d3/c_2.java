// Stand-in for Play Games' AuthenticationResult.
package d3;

public final class c_2 {
    public static final c_2 b = new c_2(true);
    public static final c_2 c = new c_2(false);

    private final boolean authenticated;

    private c_2(boolean authenticated) {
        this.authenticated = authenticated;
    }

    public boolean a() {
        return authenticated;
    }
}
