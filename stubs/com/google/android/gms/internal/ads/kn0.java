// Stand-in for an internal Mobile Ads SDK type (kn0): a provider holding one Context.
package com.google.android.gms.internal.ads;

public final class kn0 implements t54 {
    private final android.content.Context value;

    public kn0(android.content.Context value) {
        this.value = value;
    }

    public android.content.Context a() {
        return value;
    }

    @Override
    public android.content.Context b() {
        return value;
    }
}
