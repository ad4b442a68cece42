/*
 * Calls library classes directly: telemetry logging, sign-in by token, config fetch, the runnable
 * and handler that copy one task's outcome into another, small concurrency helpers, and Parcel
 * round trips. done() builds an already completed h_2 from an i_2 source: c sets the result when
 * failure is null, and b sets the failure otherwise. rewound() resets a written Parcel so it is
 * read from the start.
 */
package games;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import a4.h_2;
import a4.i_2;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.os.Parcel;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import platform.TelemetryService;
import s2.t_2;
import telemetry.TelemetryClient;

/** Library calls the app does not make, each on its own logic. */
@RunWith(RobolectricTestRunner.class)
public class GamesLibraryTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final Exception boom = new Exception("boom");

    private static h_2 done(Object result, Exception failure) {
        i_2<Object> source = new i_2<>();
        if (failure == null) {
            source.c(result);
        } else {
            source.b(failure);
        }
        return source.a();
    }

    private static Parcel rewound(Parcel parcel) {
        parcel.setDataPosition(0);
        return parcel;
    }

    @Test
    public void telemetryIsLogged() {
        // INSTANCE is shared with other tests, so the log is compared by its size before and
        // after. The new entry sits at the old size's index.
        List<t_2> before = TelemetryService.INSTANCE.logged();
        h_2 task = new TelemetryClient(app, new s2.w_2("api")).b(new t_2("run 42"));
        assertTrue(task.n());
        List<t_2> logged = TelemetryService.INSTANCE.logged();
        assertEquals(before.size() + 1, logged.size());
        assertEquals("run 42", logged.get(before.size()).data);
    }

    @Test
    public void signInWithTokenNeedsIssuedToken() {
        AuthRepository repo = new AuthRepository(new GamesClientRunner(
                new GamesConnectClient(app, new d3.h0_2(app.getPackageName()))));
        // Signing out first means any authentication can only come from signInWithToken. A token
        // the library never issued leaves isAuthenticated false.
        ControllerFactory.getController(app).signOut();
        repo.signInWithToken(app.getPackageName() + "/unknown");
        assertFalse((Boolean) repo.isAuthenticated().getResult());

        // A token the library did issue comes from connecting with a key whose token is the
        // package name, and signing in with it authenticates.
        ConnectRequestKey key = ConnectRequestKey.builder().setToken(app.getPackageName()).build();
        GameRunToken token = (GameRunToken) ConnectClientFactory.createClient(app, key)
                .connectClient(new ConnectRequest(app.getPackageName()), true).k();
        repo.signInWithToken(token.getGameRunToken());
        assertTrue((Boolean) repo.isAuthenticated().getResult());
    }

    @Test
    public void fetchConfigGivesClientOptions() {
        d3.h0_2 options = new d3.h0_2("opts");
        // execute returns a task whose result is the very options object the client was built
        // with.
        assertSame(options, FetchConfigOperation.INSTANCE.execute(new GamesConnectClient(app, options)).k());
    }

    @Test
    public void completeTaskRunnableCopiesOutcome() {
        i_2<Object> ok = new i_2<>();
        // Both outcomes are copied: the result r, and on failure the same boom instance.
        new CompleteTaskRunnable(() -> done("r", null), ok).run();
        assertEquals("r", ok.a().k());
        i_2<Object> failed = new i_2<>();
        new CompleteTaskRunnable(() -> done(null, boom), failed).run();
        assertSame(boom, failed.a().j());
    }

    @Test
    public void connectTaskHandlerCompletesOnMainLooper() {
        i_2<Object> ok = new i_2<>();
        // connectTask posts completion to the main looper, so the task is not done until the
        // looper idles. failTask completes the task at once, without idling.
        new ConnectTaskHandler(client -> done("r", null), ok).connectTask(null);
        assertFalse(ok.a().n());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("r", ok.a().k());

        i_2<Object> failed = new i_2<>();
        new ConnectTaskHandler(client -> done(null, boom), failed).connectTask(null);
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(boom, failed.a().j());

        i_2<Object> told = new i_2<>();
        new ConnectTaskHandler(client -> done("r", null), told).failTask(boom);
        assertSame(boom, told.a().j());
    }

    @Test
    public void helpers() {
        AtomicReference<String> ref = new AtomicReference<>("a");
        // The first CAS swaps a for b. The second expects a but finds b, so it returns false and
        // leaves b in place.
        assertTrue(CasUtils.casWithRetry(ref, "a", "b"));
        assertFalse(CasUtils.casWithRetry(ref, "a", "c"));
        assertEquals("b", ref.get());

        Thread[] ran = new Thread[1];
        // directExecutor runs the task on the calling thread before execute returns.
        Executors.directExecutor().execute(() -> ran[0] = Thread.currentThread());
        assertSame(Thread.currentThread(), ran[0]);

        // releaseReference on an empty anonymous subclass is only checked not to throw.
        new ReferenceHolder() {
        }.releaseReference();
    }

    @Test
    public void parcelsAndKeys() {
        GameRunToken token = new GameRunToken("t");
        Parcel parcel = Parcel.obtain();
        token.writeToParcel(parcel, 0);
        assertEquals(token, GameRunToken.CREATOR.createFromParcel(rewound(parcel)));

        parcel = Parcel.obtain();
        // The same token is written by hand, with id 7 written before id 1 = t. It still reads
        // back equal to token, so the reader skips the unknown id and does not depend on field
        // order.
        int start = t2.c_2.a(parcel);
        t2.c_2.r(parcel, 7, "extra", false);
        t2.c_2.r(parcel, 1, "t", false);
        t2.c_2.b(parcel, start);
        assertEquals(token, GameRunToken.CREATOR.createFromParcel(rewound(parcel)));

        IntentHolder holder = IntentHolder.fromIntent(new Intent("act").putExtra("k", 1));
        parcel = Parcel.obtain();
        holder.writeToParcel(parcel, 0);
        // Intent has no equals, so the round trip is compared by what the holder shows.
        assertEquals(holder.toString(), IntentHolder.CREATOR.createFromParcel(rewound(parcel)).toString());

        // Keys built from the same token are equal and have equal hash codes; a different token
        // gives an unequal key.
        ConnectRequestKey a = ConnectRequestKey.builder().setToken("a").build();
        ConnectRequestKey same = ConnectRequestKey.builder().setToken("a").build();
        assertEquals(a, same);
        assertEquals(a.hashCode(), same.hashCode());
        assertNotEquals(a, ConnectRequestKey.builder().setToken("b").build());
    }
}
