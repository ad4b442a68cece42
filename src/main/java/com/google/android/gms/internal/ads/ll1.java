/*
 * Passes each touch to the stored handler's h method, then returns false so the event stays
 * unconsumed and continues to the view's own handling.
 */
package com.google.android.gms.internal.ads;

import android.view.MotionEvent;
import android.view.View;

public final class ll1 implements View.OnTouchListener {
    public final rl1 b;

    public ll1(rl1 touchHandler) {
        this.b = touchHandler;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        this.b.h(view, motionEvent);
        return false;
    }
}
