// Stand-in for the media library: a request of one type and the sessions it supports.
package matching;

import java.util.Collection;
import session.Session;

public class Request2 {
  public final String type;
  public final Collection<Session> supported;

  public Request2(String type, Collection<Session> supported) {
    this.type = type;
    this.supported = supported;
  }

  public boolean supports(Session session, boolean initialize) {
    return supported.contains(session);
  }
}
