// Stand-in for the coroutines library's mutable state flow: one atomically swapped value, null kept as the coroutines library's NullSurrogateKt.NULL.
package flow;

import kotlinx.coroutines.flow.internal.NullSurrogateKt;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class MutableStateHolder<T> {
  public static final AtomicReferenceFieldUpdater<MutableStateHolder, Object> STATE_UPDATER =
      AtomicReferenceFieldUpdater.newUpdater(MutableStateHolder.class, Object.class, "state");

  private volatile Object state;

  public MutableStateHolder(T initial) {
    state = initial == null ? NullSurrogateKt.NULL : initial;
  }

  /** Swaps in update when the stored value is expect (compared by identity). */
  public boolean compareAndSet(Object expect, Object update) {
    // Unlike kotlinx, nulls stay unwrapped and equals is never used.
    return STATE_UPDATER.compareAndSet(this, expect, update);
  }
}
