// Stand-in for an internal Mobile Ads SDK type (in0): a provider holding one x1.v1_2.
package com.google.android.gms.internal.ads;

public final class in0 implements t54 {
    private final x1.v1_2 value;

    public in0(x1.v1_2 value) {
        this.value = value;
    }

    @Override
    public x1.v1_2 b() {
        return value;
    }
}
