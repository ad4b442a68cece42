/*
 * Rebuilds an IntentHolder by walking the parcel's fields up to the end position returned by
 * t2.b_2.z.
 */
package games;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

/** Creator for {@link IntentHolder}. */
public final class IntentHolderCreator implements Parcelable.Creator<IntentHolder> {
  @Override
  public IntentHolder createFromParcel(Parcel in) {
    int size = t2.b_2.z(in);
    Intent intent = null;
    while(in.dataPosition() < size) {
      int pos = t2.b_2.s(in);
      int field = t2.b_2.m(pos);
      // Only field id 1 is read, through Intent.CREATOR, and other ids go to y, so a parcel with
      // no field 1 yields a holder whose intent is null.
      if(field != 1) {
        t2.b_2.y(in, pos);
      } else {
        intent = t2.b_2.f(in, pos, Intent.CREATOR);
      }
    }
    t2.b_2.l(in, size);
    return new IntentHolder(intent);
  }

  @Override
  public IntentHolder[] newArray(int size) {
    return new IntentHolder[size];
  }
}
