/*
 * Runnable that casts the supplier's value to h_2 and hands it, through b, a TaskResultListener
 * wrapping completionSource; a value of any other type throws ClassCastException.
 */
package games;

import a4.h_2;
import a4.i_2;

public final class CompleteTaskRunnable implements Runnable {
    public final ValueSupplier supplier;
    public final i_2 completionSource;

    public CompleteTaskRunnable(ValueSupplier supplier, i_2 completionSource) {
        this.supplier = supplier;
        this.completionSource = completionSource;
    }

    @Override
    public final void run() {
        ((h_2) supplier.get()).b(new TaskResultListener(completionSource));
    }
}
