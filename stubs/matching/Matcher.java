// Stand-in for the media library's matcher: a filter scoring candidates, and a session's alternative type.
package matching;

import session.Session;

public final class Matcher {
  private Matcher() {}

  public static String alternativeType(Session session) {
    return session.alternativeType;
  }

  public interface Filter {
    int matches(Object candidate);
  }
}
