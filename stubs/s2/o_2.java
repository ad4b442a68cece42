// Stand-in for Play services' Objects helper: equality, hash codes and toString.
package s2;

import java.util.Arrays;
import java.util.Objects;

public final class o_2 {
    private o_2() {
    }

    public static boolean a(Object first, Object second) {
        return Objects.equals(first, second);
    }

    public static int b(Object... values) {
        return Arrays.hashCode(values);
    }

    public static a_2 c(Object instance) {
        return new a_2(instance);
    }

    /** Builds "ClassName{name=value, ...}". */
    public static final class a_2 {
        private final StringBuilder text;
        private boolean first = true;

        a_2(Object instance) {
            text = new StringBuilder(instance.getClass().getSimpleName()).append('{');
        }

        public a_2 a(String name, Object value) {
            text.append(first ? "" : ", ").append(name).append('=').append(value);
            first = false;
            return this;
        }

        @Override
        public String toString() {
            return text + "}";
        }
    }
}
