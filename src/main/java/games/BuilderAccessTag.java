/*
 * Its only constructor is private, so no other class can create one.
 */
package games;

/**
 * Marks package-internal construction; never instantiated.
 */
final class BuilderAccessTag {
    private BuilderAccessTag() {
    }
}
