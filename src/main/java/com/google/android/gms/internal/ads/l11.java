package com.google.android.gms.internal.ads;

import android.content.Context;

public final class l11 implements g54 {
    private final t54 a;
    private final t54 b;
    private final t54 c;
    private final t54 d;
    private final t54 e;
    private final t54 f;

    @Override
    public final Object b() {
        // Every call pulls a fresh value from each of the six providers and builds a new k11.
        // Nothing is cached, and the argument order must match the k11 constructor.
        Context context = ((kn0) this.a).a();
        fr2 component = ((o21) this.b).a();
        xf0 resource = ((wn0) this.c).a();
        x1.v1_2 utility = ((in0) this.d).b();
        uq1 service = (uq1) this.e.b();
        ex2 tracker = (ex2) this.f.b();
        return new k11(context, component, resource, utility, service, tracker);

    }

    public l11(t54 contextProvider, t54 componentProvider, t54 resourceProvider, t54 utilityProvider, t54 serviceProvider, t54 trackerProvider) {
        this.a = contextProvider;
        this.b = componentProvider;
        this.c = resourceProvider;
        this.d = utilityProvider;
        this.e = serviceProvider;
        this.f = trackerProvider;
    }
}
