/*
 * Rebuilds a GameRunToken by walking the parcel's fields up to the end position returned by
 * t2.b_2.z.
 */
package games;

import android.os.Parcel;
import android.os.Parcelable;

/** Creator for {@link GameRunToken}. */
public final class GameRunTokenCreator implements Parcelable.Creator<GameRunToken> {
  @Override
  public GameRunToken createFromParcel(Parcel in) {
    int size = t2.b_2.z(in);
    String token = null;
    while(in.dataPosition() < size) {
      int position = t2.b_2.s(in);
      int field = t2.b_2.m(position);
      // Only field id 1 sets token and other ids go to y, so a parcel with no field 1 yields a
      // GameRunToken whose token is null.
      if(field != 1) {
        t2.b_2.y(in, position);
      } else {
        token = t2.b_2.g(in, position);
      }
    }
    t2.b_2.l(in, size);
    return new GameRunToken(token);
  }

  @Override
  public GameRunToken[] newArray(int size) {
    return new GameRunToken[size];
  }
}
