// Stand-in for the media player library: a session made from its parameters.
package common;

public final class Session {
  public final Params params;

  public Session(Params params) {
    this.params = params;
  }

  public static final class Params {
  }
}
