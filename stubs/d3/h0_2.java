// Stand-in for Play Games' GamesOptions.
package d3;

public final class h0_2 implements p2.a_2.d_2 {
    public final String m;

    public h0_2(String m) {
        this.m = m;
    }
}
