// Stand-in for an internal Mobile Ads SDK type (p00): the adapter-initialisation callback.
package com.google.android.gms.internal.ads;

import android.os.IInterface;

public interface p00 extends IInterface {
    /** Initialisation completed. */
    void e();

    /** Initialisation failed with a message. */
    void t(String message);
}
