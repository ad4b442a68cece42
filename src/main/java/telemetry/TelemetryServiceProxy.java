/*
 * Sends telemetry data to the IClientTelemetryService binder interface as transaction 1, writing
 * the data after a presence flag so that a null value is sent as the flag alone.
 */
package telemetry;

import android.os.IBinder;
import android.os.Parcel;

import games.ParcelUtils;
import games.ProxyBase;

import s2.t_2;

/**
 * Client proxy for the IClientTelemetryService binder interface.
 */
final class TelemetryServiceProxy extends ProxyBase {

    TelemetryServiceProxy(IBinder binder) {
        super(binder, "com.google.android.gms.common.internal.service.IClientTelemetryService");
    }

    public final void logTelemetryData(t_2 data) {
        Parcel parcel = obtainRequestParcel();
        ParcelUtils.writeParcelable(parcel, data);
        // transactAndCheck recycles the parcel.
        transactAndCheck(1, parcel);
    }
}
