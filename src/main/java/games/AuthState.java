/*
 * Enum of four authentication states; its constants carry no fields or behaviour.
 */
package games;

/**
 * Authentication states.
 */
enum AuthState {
    UNINITIALIZED,

    AUTHENTICATING,

    AUTHENTICATED,

    AUTHENTICATION_FAILED,

}
