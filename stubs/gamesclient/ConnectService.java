// Stand-in for the Play Games connect service: answers transaction 2 through the callbacks binder
// with a Status and a game run token, or with an error Status when the device has no account.
package gamesclient;

import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

import games.ConnectRequest;
import games.ParcelUtils;

final class ConnectService extends Binder {
    private final GamesConnection games;

    ConnectService(GamesConnection games) {
        this.games = games;
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code != 2) {
            return super.onTransact(code, data, reply, flags);
        }
        data.enforceInterface("com.google.android.gms.games.internal.connect.IGamesConnectService");
        IBinder callbacks = data.readStrongBinder();
        ConnectRequest request = ParcelUtils.readParcelable(data, ConnectRequest.CREATOR);
        String token = games.issueToken(request.getToken());

        Parcel answer = Parcel.obtain();
        answer.writeInterfaceToken("com.google.android.gms.games.internal.connect.IGamesConnectCallbacks");
        if (token == null) {
            ParcelUtils.writeParcelable(answer, new Status(4, "No account on this device"));
            answer.writeInt(0);
        } else {
            ParcelUtils.writeParcelable(answer, new Status(0, null));
            // A GameRunToken: present, then field 1 holds the token.
            answer.writeInt(1);
            int start = t2.c_2.a(answer);
            t2.c_2.r(answer, 1, token, false);
            t2.c_2.b(answer, start);
        }
        try {
            callbacks.transact(2, answer, null, 0);
        } finally {
            answer.recycle();
        }
        reply.writeNoException();
        return true;
    }
}
