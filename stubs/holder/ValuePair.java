// Stand-in for the library's pair holder: two untyped slots.
package holder;

public class ValuePair {
  public Object first;
  public Object second;
}
