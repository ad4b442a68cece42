/*
 * Empty marker type implementing ScopeFeature; it adds no members or behaviour.
 */
package games;

import scopes.ScopeFeature;

public final class ScopeModule implements ScopeFeature {
}
