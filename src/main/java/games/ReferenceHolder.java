/*
 * Holds an AtomicReference whose current value releaseReference passes to e.f_2.a.
 */
package games;

import java.util.concurrent.atomic.AtomicReference;

public abstract class ReferenceHolder {
  private final AtomicReference reference = new AtomicReference<>();

  public final void releaseReference() {
    e.f_2.a(
        reference.get());
  }
}
