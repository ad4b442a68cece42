/*
 * Enum of three sign-in modes; its constants carry no fields or behaviour.
 */
package games;

/**
 * Sign-in modes.
 */
enum SignInMode {
    AUTOMATIC,

    AUTOMATIC_PENDING_EXPLICIT,

    EXPLICIT,
}
