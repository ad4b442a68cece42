// Stand-in for the Play Games sign-in controls, as the games layer names them.
package gamesapi;

import tasks.SignInResult;

public interface SignInControls {
    SignInResult signInSilently();

    SignInResult signOut();
}
