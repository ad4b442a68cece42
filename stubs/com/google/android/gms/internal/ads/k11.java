// Stand-in for an internal Mobile Ads SDK type (k11): a plain holder of six values.
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class k11 {
    public final Context context;
    public final fr2 component;
    public final xf0 resource;
    public final x1.v1_2 utility;
    public final uq1 service;
    public final ex2 tracker;

    public k11(Context context, fr2 component, xf0 resource, x1.v1_2 utility, uq1 service, ex2 tracker) {
        this.context = context;
        this.component = component;
        this.resource = resource;
        this.utility = utility;
        this.service = service;
        this.tracker = tracker;
    }
}
