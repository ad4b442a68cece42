// Stand-in for Play services' SafeParcelReader, reading the format t2.c_2 writes.
package t2;

import android.os.BadParcelableException;
import android.os.Parcel;
import android.os.Parcelable;

public final class b_2 {
    private b_2() {
    }

    /** Reads an object's start; returns the position where it ends. */
    public static int z(Parcel parcel) {
        if (parcel.readInt() != c_2.OBJECT_MARK) {
            throw new BadParcelableException("Not an object at " + (parcel.dataPosition() - 4));
        }
        int size = parcel.readInt();
        return parcel.dataPosition() + size;
    }

    /** Reads a field header. */
    public static int s(Parcel parcel) {
        return parcel.readInt();
    }

    /** A field header's id. */
    public static int m(int header) {
        // Here the header is the id itself; SafeParcelReader takes its low 16 bits.
        return header;
    }

    /** Skips a field. */
    public static void y(Parcel parcel, int header) {
        // The size is a separate int after the header, not packed into it as in SafeParcelReader.
        int size = parcel.readInt();
        parcel.setDataPosition(parcel.dataPosition() + size);
    }

    public static String g(Parcel parcel, int header) {
        int size = parcel.readInt();
        int start = parcel.dataPosition();
        String value = parcel.readString();
        parcel.setDataPosition(start + size);
        return value;
    }

    public static <T extends Parcelable> T f(Parcel parcel, int header, Parcelable.Creator<T> creator) {
        int size = parcel.readInt();
        int start = parcel.dataPosition();
        if (size == 0) {
            return null;
        }
        T value = creator.createFromParcel(parcel);
        parcel.setDataPosition(start + size);
        return value;
    }

    /** Checks that reading stopped where the object ends. */
    public static void l(Parcel parcel, int end) {
        if (parcel.dataPosition() != end) {
            throw new BadParcelableException("Read to " + parcel.dataPosition() + ", object ends at " + end);
        }
    }
}
