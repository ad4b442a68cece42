/*
 * Declares the sign-in operations a controller offers, each returning a SignInResult.
 */
package games;

import tasks.SignInResult;

public interface AuthController {
    SignInResult getSignedInAccount();

    SignInResult getSilentSignIn();

    SignInResult revokeAccess(RevokeOptions revoke);

    SignInResult signOut();
}
