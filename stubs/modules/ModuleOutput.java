// Stand-in for the image-decoding library's module system: records the sessions attached to it, in order.
package modules;

import common.Session;
import java.util.ArrayList;
import java.util.List;

public final class ModuleOutput {
  public final List<Session> sessions = new ArrayList<>();

  public void attach(Session session) {
    sessions.add(session);
  }
}
