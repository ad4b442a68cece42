package games;

/**
 * Options for revoking access; none are defined yet.
 */
public final class RevokeOptions {
}
