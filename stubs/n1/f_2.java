// Stand-in for the Mobile Ads SDK's AdRequest and its Builder: empty values.
package n1;

public class f_2 {
    f_2() {}

    public static class a_2 {
        /** Builds the (empty) request. */
        public f_2 c() {
            return new f_2();
        }
    }
}
