/*
 * Serves SignInControls by passing silent sign-in and sign-out straight to the wrapped
 * AuthController and returning its result unchanged.
 */
package games;

import gamesapi.SignInControls;
import tasks.SignInResult;

public final class ControllerBackend implements SignInControls {
    private final AuthController controller;
    private final ClientGateway backend;

    public ControllerBackend(AuthController controller, ClientGateway backend) {
        this.controller = controller;
        this.backend = backend;
    }

    /**
     * signInSilently maps to getSilentSignIn, with no fallback or retry added.
     */
    @Override
    public final SignInResult signInSilently() {
        return this.controller.getSilentSignIn();
    }

    @Override
    public final SignInResult signOut() {
        return this.controller.signOut();
    }
}
