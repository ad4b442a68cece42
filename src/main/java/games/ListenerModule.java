/*
 * Empty marker type implementing ListenerFeature; it adds no members or behaviour.
 */
package games;

import listeners.ListenerFeature;

public final class ListenerModule implements ListenerFeature {
}
