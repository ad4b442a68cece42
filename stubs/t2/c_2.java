// Stand-in for Play services' SafeParcelWriter, in this project's own field format: an object is
// OBJECT_MARK, its size and its fields; a field is its id, its size and its value.
package t2;

import android.os.Parcel;
import android.os.Parcelable;

public final class c_2 {
    /**
     * A mark in place of SafeParcelWriter's packed id-and-size object header.
     */
    static final int OBJECT_MARK = 0x53504f42;

    private c_2() {
    }

    /** Starts an object; returns the position to hand to b(). */
    public static int a(Parcel parcel) {
        parcel.writeInt(OBJECT_MARK);
        return begin(parcel);
    }

    /** Ends the object or field started at start. */
    public static void b(Parcel parcel, int start) {
        int end = parcel.dataPosition();
        parcel.setDataPosition(start - 4);
        parcel.writeInt(end - start);
        parcel.setDataPosition(end);
    }

    private static int begin(Parcel parcel) {
        parcel.writeInt(0);
        return parcel.dataPosition();
    }

    public static void r(Parcel parcel, int id, String value, boolean writeNull) {
        if (value == null && !writeNull) {
            return;
        }
        parcel.writeInt(id);
        int start = begin(parcel);
        // A null value is written as Parcel's null string, where SafeParcelWriter writes an empty
        // field.
        parcel.writeString(value);
        b(parcel, start);
    }

    public static void q(Parcel parcel, int id, Parcelable value, int flags, boolean writeNull) {
        if (value == null && !writeNull) {
            return;
        }
        parcel.writeInt(id);
        int start = begin(parcel);
        if (value != null) {
            value.writeToParcel(parcel, flags);
        }
        b(parcel, start);
    }
}
