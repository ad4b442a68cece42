package games;

import android.app.Application;

import client.Checks;
import gamesclient.GamesConnection;
import platform.PlatformDefaults;

import java.util.concurrent.atomic.AtomicReference;

/**
 * A factory class for obtaining automatic auth controllers.
 */
public abstract class ControllerFactory {
    private static final AtomicReference<AuthController> instance = new AtomicReference<>();

    /**
     * Creates or fetches the shared {@link AuthController auth controller}.
     *
     * @param app The {@code Application} with which the controller is associated.
     * @return The auth controller for this process.
     */
    public static AuthController getController(Application app) {
        // Fast path: once a controller is stored, later calls skip building and reuse it.
        AuthController controller = instance.get();
        if (controller != null) {
            return controller;
        }
        GameRunTokenBuilder builder = ConnectRequestKey.builder();
        builder.setPriority(9);
        // The package name ties this request key to the calling app.
        builder.setToken(app.getPackageName());
        ConnectRequestKey requestKey = builder.build();
        GamesConnection service = GamesConnection.from(app);
        // The controller and its coordinator share one GamesConnection. If another thread stores
        // its controller first, this one is dropped.
        controller = new DefaultAuthController(
                app, service, PlatformDefaults.instance(),
                new SignInCoordinator(app, service, new AuthContext(app, requestKey))
        );
        // Retries only while the slot is empty. The loop ends once any thread's controller is
        // stored.
        while (!instance.compareAndSet(null, controller) && instance.get() == null) {
        }
        // Always returns the stored controller, even when it was built by another thread.
        return Checks.checkNotNull(instance.get());
    }
}
