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
        ValueSupplier supplier = this.supplier;
        i_2 completionSource = this.completionSource;

        // The supplied value must be an h_2, or the cast below throws ClassCastException.
        Object task = supplier.get();

        TaskResultListener listener = new TaskResultListener(completionSource);
        ((h_2) task).b(listener);
    }
}
