// Stand-in for Play Games' Player: an id and a display name.
package d3;

public final class p_2 {
    private final String id;
    private final String name;

    public p_2(String id, String name) {
        this.id = id;
        this.name = name;
    }

    /** The player's id. */
    public String S0() {
        return id;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
