/*
 * Groups three fixed int constants; the class is abstract, so it cannot be instantiated directly.
 */
package ids;

public abstract class IdConstants {
    public static final int resId1 = 2131755012;
    public static final int resId2 = 2131755284;
    public static final int resId3 = 2131755296;
}
