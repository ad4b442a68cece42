/*
 * With only a private constructor, no code outside this class can instantiate it.
 */
package games;

/**
 * Marks package-internal construction; never instantiated.
 */
final class KeyAccessTag {
    private KeyAccessTag() {
    }
}
