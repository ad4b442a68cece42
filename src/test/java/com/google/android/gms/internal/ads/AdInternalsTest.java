/*
 * Checks classes in the ads internals package by their observable behaviour. These are a factory
 * l11 that builds a new k11 from six providers on every call, a touch listener ll1 that forwards
 * to a callback without consuming the event, and an o00 Binder callback whose transaction codes
 * map to its methods. The callback records each call in calls. transact() builds the Parcel a
 * remote caller would send.
 */
package com.google.android.gms.internal.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.os.Binder;
import android.os.Parcel;
import android.os.RemoteException;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AdInternalsTest {
    private final List<String> calls = new ArrayList<>();
    /**
     * Records only which method ran and with which message, so dispatch can be checked through the
     * calls list.
     */
    private final o00 callback = new o00() {
        @Override
        public void e() {
            calls.add("e");
        }

        @Override
        public void t(String message) {
            calls.add("t " + message);
        }
    };

    private boolean transact(int code, String message) throws RemoteException {
        Parcel data = Parcel.obtain();
        // The token goes first and the optional message after it. The data is then rewound so the
        // reader starts at the token, not at the end of what was written.
        data.writeInterfaceToken(callback.getInterfaceDescriptor());
        if (message != null) {
            data.writeString(message);
        }
        data.setDataPosition(0);
        return callback.transact(code, data, Parcel.obtain(), 0);
    }

    @Test
    public void factoryBuildsNewHolderFromProviders() {
        Context context = RuntimeEnvironment.getApplication();
        fr2 component = new fr2();
        xf0 resource = new xf0();
        x1.v1_2 utility = new x1.v1_2();
        uq1 service = new uq1();
        ex2 tracker = new ex2();
        l11 factory = new l11(new kn0(context), new o21(component), new wn0(resource),
                new in0(utility), () -> service, () -> tracker);
        // Each b() builds a new k11 holding exactly the objects the providers gave. So all six
        // fields pass assertSame, and a second call returns a different instance.
        k11 built = (k11) factory.b();
        assertSame(context, built.context);
        assertSame(component, built.component);
        assertSame(resource, built.resource);
        assertSame(utility, built.utility);
        assertSame(service, built.service);
        assertSame(tracker, built.tracker);
        assertNotSame(built, factory.b());
    }

    @Test
    public void touchIsForwardedAndNotConsumed() {
        View view = new View(RuntimeEnvironment.getApplication());
        MotionEvent event = MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 2, 0);
        Object[] seen = new Object[2];
        // onTouch returns false, leaving the event to the view's other handlers, while the
        // callback still receives the same view and event.
        assertFalse(new ll1((v, e) -> {
            seen[0] = v;
            seen[1] = e;
        }).onTouch(view, event));
        assertSame(view, seen[0]);
        assertSame(event, seen[1]);
    }

    @Test
    public void callbackDispatchesTransactions() throws RemoteException {
        // Code 2 reaches e(), and code 3 reads the string and reaches t(). The unknown code 9
        // returns false and calls nothing, so calls ends with exactly two entries, in order.
        assertTrue(transact(2, null));
        assertTrue(transact(3, "failed"));
        assertFalse(transact(9, null));
        assertEquals(List.of("e", "t failed"), calls);
    }

    @Test
    public void asInterfaceKeepsLocalAndWrapsForeign() {
        // k6 returns a local o00 itself, wraps a plain Binder in n00, and maps null to null.
        assertSame(callback, o00.k6(callback));
        assertTrue(o00.k6(new Binder()) instanceof n00);
        assertNull(o00.k6(null));
    }
}
