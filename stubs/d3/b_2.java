// Stand-in for Play Games' AnnotatedData: the data a load returns.
package d3;

public final class b_2 {
    private final Object data;

    public b_2(Object data) {
        this.data = data;
    }

    public Object a() {
        return data;
    }
}
