// Stand-in for the media player library: names the player a source is prepared for.
package analytics;

public final class PlayerId {
  public final String name;

  public PlayerId(String name) {
    this.name = name;
  }
}
