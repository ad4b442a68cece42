// Stand-in for an internal Mobile Ads SDK type (tj): parcel helper.
package com.google.android.gms.internal.ads;

import android.os.BadParcelableException;
import android.os.Parcel;

public final class tj {
    private tj() {}

    /** Throws if the parcel still holds unread data. */
    public static void c(Parcel parcel) {
        int left = parcel.dataAvail();
        if (left > 0) {
            throw new BadParcelableException("Parcel data not fully consumed, unread size: " + left);
        }
    }
}
