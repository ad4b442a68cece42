// Stand-in for the Mobile Ads SDK's AdView: a plain box, no network.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

/**
 * A plain View, unlike the SDK's AdView, a ViewGroup.
 */
public class AdView extends View {
    private n1.f_2 request;

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Keeps the request and logs it; nothing is fetched or shown. */
    public void b(n1.f_2 request) {
        this.request = request;
        Log.d("AdView", "loadAd (stand-in, nothing loaded)");
    }
}
