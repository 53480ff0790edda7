// Stand-in for the Play-services session source: holds the session a SessionHolder takes.
package sessions;

public class SessionSource {
  public Object session;
}
