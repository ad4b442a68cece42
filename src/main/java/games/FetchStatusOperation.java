/*
 * Stateless singleton operation behind GamesConnectApi.a(): it submits
 * FetchPlayerOperation.INSTANCE through client.f with 6700 and returns the resulting h_2.
 */
package games;

import a4.h_2;

public final class FetchStatusOperation implements ApiOperation {
    public static final FetchStatusOperation INSTANCE;

    private FetchStatusOperation() {

    }

    static {
        INSTANCE = new FetchStatusOperation();
    }

    @Override
    public final h_2 execute(p2.d_2 client) {
        return client.f(com.google.android.gms.common.api.internal.d_2.a().b(FetchPlayerOperation.INSTANCE).e(6700).a());
    }
}
