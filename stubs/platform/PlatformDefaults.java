// Stand-in for Play services' platform defaults (one per process); nothing reads from it here.
package platform;

public final class PlatformDefaults {
    private static final PlatformDefaults INSTANCE = new PlatformDefaults();

    private PlatformDefaults() {
    }

    public static PlatformDefaults instance() {
        return INSTANCE;
    }
}
