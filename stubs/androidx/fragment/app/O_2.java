// Stand-in for the fragment library's special-effects controller: its pending (b) and running (c) operations.
package androidx.fragment.app;

import java.util.ArrayList;
import java.util.List;

public class O_2 {
  public final List<b_2> b = new ArrayList<>();
  public final List<b_2> c = new ArrayList<>();

  /** An operation; c(effect) records each effect that completed, in order. */
  public static class b_2 {
    public final List<Object> completedEffects = new ArrayList<>();

    public void c(Object effect) {
      completedEffects.add(effect);
    }
  }
}
