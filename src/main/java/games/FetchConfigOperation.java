/*
 * Stateless singleton operation: execute() submits FetchConfigCall.INSTANCE through client.f,
 * giving 6710 to the builder's e(), and returns the resulting h_2.
 */
package games;

import a4.h_2;

public final class FetchConfigOperation implements ApiOperation {
    public static final FetchConfigOperation INSTANCE;

    private FetchConfigOperation() {

    }

    static {
        INSTANCE = new FetchConfigOperation();
    }

    @Override
    public final h_2 execute(p2.d_2 client) {
        return client.f(com.google.android.gms.common.api.internal.d_2
            .a()
            .b(FetchConfigCall.INSTANCE)
            .e(6710)
            .a());
    }
}
