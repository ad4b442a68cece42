// Stand-in for an internal Mobile Ads SDK type (o21): a provider holding one fr2.
package com.google.android.gms.internal.ads;

public final class o21 implements t54 {
    private final fr2 value;

    public o21(fr2 value) {
        this.value = value;
    }

    public fr2 a() {
        return value;
    }

    @Override
    public fr2 b() {
        return value;
    }
}
