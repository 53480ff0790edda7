// Stand-in for the media player library: a selection task reaching the selector's item list through its owner.
package tracks;

import java.util.List;

public final class SelectionTask {
  public final Owner owner;

  public SelectionTask(Owner owner) {
    this.owner = owner;
  }

  public static final class Owner {
    public final Selector outer;

    public Owner(Selector outer) {
      this.outer = outer;
    }
  }

  public static final class Selector {
    public final State state;

    public Selector(State state) {
      this.state = state;
    }
  }

  public static final class State {
    public final List<TrackEntry> items;

    public State(List<TrackEntry> items) {
      this.items = items;
    }
  }
}
