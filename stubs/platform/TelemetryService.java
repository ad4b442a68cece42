// Stand-in for Play services' client telemetry service: keeps what transaction 1 logs.
package platform;

import android.os.Binder;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.List;

import s2.t_2;

public final class TelemetryService extends Binder {
    public static final TelemetryService INSTANCE = new TelemetryService();

    private final List<t_2> logged = new ArrayList<>();

    private TelemetryService() {
    }

    public synchronized List<t_2> logged() {
        return new ArrayList<>(logged);
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code != 1) {
            return super.onTransact(code, data, reply, flags);
        }
        data.enforceInterface("com.google.android.gms.common.internal.service.IClientTelemetryService");
        t_2 entry = data.readInt() == 0 ? null : t_2.CREATOR.createFromParcel(data);
        synchronized (this) {
            // Unlike Play services, which sends telemetry on, this keeps every entry, nulls
            // included, in memory.
            logged.add(entry);
        }
        reply.writeNoException();
        return true;
    }
}
