/*
 * Parcelable wrapper for a single game run token string, written as field 1 and rebuilt by
 * GameRunTokenCreator.
 */
package games;

import android.os.Parcel;
import android.os.Parcelable;

public final class GameRunToken extends t2.a_2 {
    GameRunToken(String token) {
        this.token = token;
    }

    private final String token;

    public static final Parcelable.Creator<GameRunToken> CREATOR = new GameRunTokenCreator();

    @Override
    public final boolean equals(Object obj) {
        boolean result;
        if (this == obj) {
            result = true;
        } else {
            // instanceof is false for null, so a null argument returns false here without a
            // separate check.
            if (!(obj instanceof GameRunToken)) {
                return false;
            }
            result = s2.o_2
                .a(this.token, ((GameRunToken) obj).token);
        }
        return result;
    }

    public final String getGameRunToken() {
        return this.token;
    }

    @Override
    public final int hashCode() {
        // Hashes only the token, the one field equals compares.
        return s2.o_2.b(token);
    }

    @Override
    public final String toString() {
        return s2.o_2.c(this)
            .a("gameRunToken", token)
            .toString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int parcelFlags) {
        int a = t2.c_2.a(parcel);
        // Field id 1 must match the id GameRunTokenCreator reads; with any other id the creator
        // never assigns token.
        t2.c_2.r(parcel, 1, token, false);
        t2.c_2.b(parcel, a);
    }
}
