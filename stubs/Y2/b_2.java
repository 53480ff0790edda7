// Stand-in for Play services: the connectivity monitor and its callback for connection changes.
package Y2;

public class b_2 {
  public interface a_2 {
    void a(boolean connected);
  }
}
