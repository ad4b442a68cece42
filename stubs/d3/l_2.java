// Stand-in for Play Games' GamesSignInClient, over the games layer's sign-in classes.
package d3;

import a4.h_2;
import a4.i_2;

import games.TaskStatusListener;

import gamesapi.SignInApi;
import gamesapi.SignInControls;

public final class l_2 {
    private final SignInApi api;
    private final SignInControls controls;

    l_2(SignInApi api, SignInControls controls) {
        this.api = api;
        this.controls = controls;
    }

    /** Signs in. */
    public h_2 a() {
        return controls.signInSilently();
    }

    /** Whether the player is signed in. */
    public h_2<c_2> b() {
        i_2<c_2> source = new i_2<>();
        api.isAuthenticated().b(new TaskStatusListener(source));
        return source.a();
    }
}
