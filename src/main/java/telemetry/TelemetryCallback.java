/*
 * Call that sends the stored t_2 feature to the telemetry service through the target's proxy, then
 * calls completionSource.c with null.
 */
package telemetry;

import a4.i_2;

import q2.j_2;

import s2.t_2;

public final class TelemetryCallback implements j_2 {
    public final t_2 feature;

    public TelemetryCallback(t_2 feature) {
        this.feature = feature;
    }

    @Override
    public final void a(Object target, Object taskSource) {
        TelemetryServiceClient client = (TelemetryServiceClient) target;
        i_2 completionSource = (i_2) taskSource;
        // Reading the field makes sure TelemetryClient is initialised.
        int flags = TelemetryClient.DEFAULT_FLAGS;

        ((TelemetryServiceProxy) client.D()).logTelemetryData(feature);

        // Reached only after logTelemetryData returns; if that call throws, c is not called here.
        completionSource.c(null);
    }
}
