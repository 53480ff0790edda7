/*
 * Tracks pending results and listener callbacks, each flagged with a Boolean, and fails them with
 * a given Status on demand. The maps have weak keys, so entries disappear once a key is garbage
 * collected.
 */
package app.foreground.pending;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

public final class PendingResultRegistry {
  public final Map pendingResults = Collections.synchronizedMap(new WeakHashMap());
  public final Map listeners = Collections.synchronizedMap(new WeakHashMap());

  /**
   * Snapshots both maps under their own locks and iterates the copies, so callbacks that remove
   * entries (as RecordBase.a does) cannot break iteration.
   */
  public final void resolveAll(boolean clearAll, Status status) {
    Map pendingResultsCopy;
    synchronized (this.pendingResults) {
      pendingResultsCopy = new HashMap(this.pendingResults);
    }
    Map listenersCopy;
    synchronized (this.listeners) {
      listenersCopy = new HashMap(this.listeners);
    }
    Set pendingResultsEntrySet = pendingResultsCopy.entrySet();
    for (Object object : pendingResultsEntrySet) {
      Map.Entry baseImplEntrySet = (Map.Entry) object;
      // clearAll resolves every entry; otherwise only entries whose flag is true are resolved, and
      // entries are not removed here.
      if (clearAll || ((Boolean) baseImplEntrySet.getValue()).booleanValue()) {
        ((BasePendingResult) baseImplEntrySet.getKey())
            .b(status);
      }
    }
    Set listenersEntrySet = listenersCopy.entrySet();
    for (Object object : listenersEntrySet) {
      Map.Entry baseImpLEntrySet = (Map.Entry) object;
      if (clearAll || ((Boolean) baseImpLEntrySet.getValue()).booleanValue()) {
        ((u3.g_2) baseImpLEntrySet.getKey())
            .b(
                new api.ApiException(status));
      }
    }
  }
}
