// Stand-in for the media player library: an error raised while playing.
package player;

public class PlayerException extends Exception {
  public PlayerException(String message) {
    super(message);
  }
}
