/*
 * Empty marker type implementing ClientFeature; it adds no members or behaviour.
 */
package games;

import gamesapi.ClientFeature;

public final class ClientModule implements ClientFeature {
}
