/*
 * Checks how MultiAdapter(11) merges state candidates. It starts uninitialized, and data replaces
 * that. Newer data wins only with a strictly higher version. A failed read gives way to any data,
 * whatever its version. A final state stays once set.
 */
package app.dispatch;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import org.junit.Test;
import store.DataState;
import store.FinalState;
import store.ReadFailedState;
import store.UninitializedState;

/** J21: the stored-state holder of MultiAdapter(11) merges candidates by kind and version. */
public class StoredStateTest {

  @Test
  public void dataReplacesUninitializedAndNewerVersionsWin() {
    MultiAdapter store = new MultiAdapter(11);
    assertSame(UninitializedState.INSTANCE, store.getState());
    DataState first = new DataState("a", 1);
    store.updateState(first);
    assertSame(first, store.getState());
    DataState newer = new DataState("b", 2);
    store.updateState(newer);
    assertSame(newer, store.getState());
    store.updateState(new DataState("old", 1));
    // Both the lower version 1 and the equal version 2 are rejected, so only a strictly greater
    // version replaces current data.
    store.updateState(new DataState("same", 2));
    assertSame(newer, store.getState());
  }

  @Test
  public void finalStaysAndFailedReadTakesTheCandidate() {
    MultiAdapter store = new MultiAdapter(11);
    ReadFailedState failed = new ReadFailedState(new RuntimeException("io"), 5);
    store.updateState(failed);
    assertSame(failed, store.getState());
    DataState older = new DataState("x", 1);
    store.updateState(older);
    // The failed read carried version 5, yet data with version 1 replaces it, so versions are not
    // compared against a failed read.
    assertSame(older, store.getState());
    FinalState closed = new FinalState(new IllegalStateException("closed"), 2);
    store.updateState(closed);
    assertSame(closed, store.getState());
    store.updateState(new DataState("y", 9));
    store.updateState(new ReadFailedState(new RuntimeException(), 9));
    // After the final state, even version 9 data or a version 9 failure is ignored.
    assertSame(closed, store.getState());
    // A null candidate throws NullPointerException instead of being skipped.
    assertThrows(NullPointerException.class, () -> store.updateState(null));
  }
}
