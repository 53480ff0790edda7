// Stand-in for the media player library: the set of event flags raised together.
package player;

public final class Flags {
  public final int[] flags;

  public Flags(int... flags) {
    this.flags = flags.clone();
  }
}
