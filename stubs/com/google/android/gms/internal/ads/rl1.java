// Stand-in for an internal Mobile Ads SDK type (rl1): a touch handler.
package com.google.android.gms.internal.ads;

import android.view.MotionEvent;
import android.view.View;

public interface rl1 {
    void h(View view, MotionEvent event);
}
