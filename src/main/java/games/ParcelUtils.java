/*
 * Writes and reads nullable parcelables and binder interfaces in a fixed layout, and checks that a
 * parcel was consumed in full.
 */
package games;

import android.os.BadParcelableException;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

/** Parcel helpers for the binder proxies and stubs. */
public abstract class ParcelUtils {
  /** Writes a presence flag, then the value. */
  public static void writeParcelable(Parcel parcel, Parcelable value) {
    if (value == null) {
      parcel.writeInt(0);
    } else {
      parcel.writeInt(1);
      // Flags 0 are passed, and reading back needs readParcelable with the matching creator at the
      // same position.
      value.writeToParcel(parcel, 0);
    }
  }

  /** Reads what writeParcelable wrote. */
  public static <T extends Parcelable> T readParcelable(Parcel parcel, Parcelable.Creator<T> creator) {
    // Any nonzero flag counts as present.
    return parcel.readInt() == 0 ? null : creator.createFromParcel(parcel);
  }

  public static void writeInterface(Parcel parcel, IInterface value) {
    parcel.writeStrongBinder(value == null ? null : value.asBinder());
  }

  public static void checkFullyRead(Parcel parcel) {
    // Any unread byte fails the check, so a reader that stops early is caught.
    if (parcel.dataAvail() != 0) {
      throw new BadParcelableException("Parcel has " + parcel.dataAvail() + " unread bytes");
    }
  }
}
