// Stand-in for the media library: a format's type and its alternative type.
package session;

public class Session {
  public final String type;
  public final String alternativeType;

  public Session(String type, String alternativeType) {
    this.type = type;
    this.alternativeType = alternativeType;
  }
}
