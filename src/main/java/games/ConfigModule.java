/*
 * Empty marker type implementing ConfigFeature; it adds no members or behaviour.
 */
package games;

import gamesapi.ConfigFeature;

public final class ConfigModule implements ConfigFeature {
}
