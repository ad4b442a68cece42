/*
 * Implements e3.a_2 and declares no members or state of its own.
 */
package games;

public final class EmptyConnectListener implements e3.a_2 {

}
