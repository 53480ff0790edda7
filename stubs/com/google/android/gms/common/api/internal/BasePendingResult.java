// Stand-in for Play services: a pending result that keeps the first status it is resolved with.
package com.google.android.gms.common.api.internal;

import com.google.android.gms.common.api.Status;

public class BasePendingResult {
  public Status result;

  /** Resolves with the status unless already resolved. */
  public void b(Status status) {
    if (result == null) {
      result = status;
    }
  }

  public boolean isReady() {
    return result != null;
  }
}
