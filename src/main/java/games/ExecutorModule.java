/*
 * Empty marker type implementing ExecutorFeature; it adds no members or behaviour.
 */
package games;

import executors.ExecutorFeature;

public final class ExecutorModule implements ExecutorFeature {
}
