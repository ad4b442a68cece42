/*
 * Stateless singleton call, used by FetchStatusOperation, that gives the value of the target's
 * D().l6() to completionSource.c within the same call.
 */
package games;

import a4.i_2;

import q2.j_2;

public final class FetchPlayerOperation implements j_2 {
    public static final FetchPlayerOperation INSTANCE;

    private FetchPlayerOperation() {

    }

    static {
        INSTANCE = new FetchPlayerOperation();
    }

    @Override
    public final void a(Object target, Object taskSource) {
        g3.e_2 client = (g3.e_2) target;
        i_2 completionSource = (i_2) taskSource;
        // The casts throw ClassCastException unless target is both a g3.e_2 and an s2.d_2 and D()
        // returns a g3.j_2.
        completionSource.c(((g3.j_2) ((s2.d_2) client).D()).l6());
    }
}
