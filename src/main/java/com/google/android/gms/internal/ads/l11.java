/*
 * Builds a new k11 on every b() call by taking one value from each of six providers, in the order
 * context, component, resource, utility, service, tracker, and passing them to the constructor in
 * that order. The first four providers are cast to concrete types before their getter is called,
 * so the injected objects must be of those types or b() throws ClassCastException.
 */
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class l11 implements g54 {
    private final t54 contextProvider;
    private final t54 componentProvider;
    private final t54 resourceProvider;
    private final t54 utilityProvider;
    private final t54 serviceProvider;
    private final t54 trackerProvider;

    @Override
    public final Object b() {
        Context context = ((kn0) this.contextProvider).a();
        fr2 component = ((o21) this.componentProvider).a();
        xf0 resource = ((wn0) this.resourceProvider).a();
        x1.v1_2 utility = ((in0) this.utilityProvider).b();
        uq1 service = (uq1) this.serviceProvider.b();
        ex2 tracker = (ex2) this.trackerProvider.b();
        return new k11(context, component, resource, utility, service, tracker);

    }

    public l11(t54 contextProvider, t54 componentProvider, t54 resourceProvider, t54 utilityProvider, t54 serviceProvider, t54 trackerProvider) {
        this.contextProvider = contextProvider;
        this.componentProvider = componentProvider;
        this.resourceProvider = resourceProvider;
        this.utilityProvider = utilityProvider;
        this.serviceProvider = serviceProvider;
        this.trackerProvider = trackerProvider;
    }
}
