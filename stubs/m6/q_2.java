// Stand-in for Kotlin's object reference cell used by flow collectors.
package m6;

public final class q_2 {
  public Object a;
}
