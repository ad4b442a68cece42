// Stand-in for Play services' ClientSettings and its builder.
package s2;

public final class e_2 {
    public static final class a_2 {
        public e_2 a() {
            return new e_2();
        }
    }
}
