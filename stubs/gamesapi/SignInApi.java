// Stand-in for the Play Games sign-in check API, as the games layer names it.
package gamesapi;

import tasks.SignInResult;

public interface SignInApi {
    SignInResult isAuthenticated();

    void signInWithToken(String token);
}
