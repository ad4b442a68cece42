// Stand-in for the Mobile Ads SDK's MobileAds entry point: initialisation completes at once, no network.
package com.google.android.gms.ads;

import android.content.Context;

public final class MobileAds {
    private MobileAds() {}

    /** Initialises (nothing to do) and reports completion to the listener straight away. */
    public static void a(Context context, t1.c_2 listener) {
        if (listener != null) {
            listener.a(new t1.b_2());
        }
    }
}
