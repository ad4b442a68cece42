/*
 * Immutable options key that pairs a priority with a token and compares by both fields;
 * ConnectClientBuilder casts its options to this type.
 */
package games;

/**
 * Options passed to the games connect API client.
 */
public final class ConnectRequestKey implements p2.a_2.d_2 {

    public final int priority;

    public final String token;

    ConnectRequestKey(int priority, String token,
                      KeyAccessTag ignored) {
        this.priority = priority;
        this.token = token;
    }

    /**
     * The returned GameRunTokenBuilder's build() produces a ConnectRequestKey.
     */
    public static GameRunTokenBuilder builder() {
        return new GameRunTokenBuilder(null);
    }

    @Override
    public final boolean equals(Object obj) {
        boolean result;
        if (obj == null) {
            result = false;
        } else if (obj == this) {
            result = true;
        } else {
            if (!(obj instanceof ConnectRequestKey)) {
                return false;
            }
            ConnectRequestKey other = (ConnectRequestKey) obj;
            // Null and other types were rejected above, so equality rests on matching priority
            // plus the s2.o_2.a check on the tokens.
            result = this.priority == other.priority &&
                s2.o_2.a(this.token, other.token);
        }
        return result;
    }

    @Override
    public final int hashCode() {
        // Hashes the same two fields that equals compares.
        return s2.o_2.b(this.priority, this.token);
    }
}
