// Stand-in for an internal Mobile Ads SDK type (wn0): a provider holding one xf0.
package com.google.android.gms.internal.ads;

public final class wn0 implements t54 {
    private final xf0 value;

    public wn0(xf0 value) {
        this.value = value;
    }

    public xf0 a() {
        return value;
    }

    @Override
    public xf0 b() {
        return value;
    }
}
