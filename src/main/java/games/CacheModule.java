/*
 * Empty marker type implementing CacheFeature; it adds no members or behaviour.
 */
package games;

import cache.CacheFeature;

public final class CacheModule implements CacheFeature {
}
