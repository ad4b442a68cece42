/*
 * Parcelable holder for a single result Intent, written as field 1 and rebuilt by
 * IntentHolderCreator.
 */
package games;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

/** Holds a result {@link Intent}. */
public final class IntentHolder extends t2.a_2 {
  private final Intent intent;

  IntentHolder(Intent resultData) {
    this.intent = resultData;
  }

  /**
   * Same as the constructor: the intent is stored as given, with null accepted.
   */
  public static IntentHolder fromIntent(Intent intent) {
    return new IntentHolder(intent);
  }

  public static final Parcelable.Creator<IntentHolder> CREATOR = new IntentHolderCreator();

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }

    if (!(obj instanceof IntentHolder)) {
      return false;
    }

    IntentHolder other = (IntentHolder) obj;

    return s2.o_2.a(intent, other.intent);
  }

  @Override
  public final int hashCode() {
    int result = 0;
    // A null intent hashes to 0 instead of throwing.
    if (intent != null) {
      result = intent.hashCode();
    }

    return result;
  }

  @Override
  public final String toString() {
    return s2.o_2
        .c(this)
        .a("resultData", intent)
        .toString();
  }

  @Override
  public final void writeToParcel(Parcel parcel, int parcelFlags) {
    int a = t2.c_2.a(parcel);
    // parcelFlags are passed on to the Intent write; field id 1 must match the id
    // IntentHolderCreator reads, which otherwise leaves intent null.
    t2.c_2.q(parcel, 1, intent, parcelFlags, false);
    t2.c_2.b(parcel, a);
  }
}
