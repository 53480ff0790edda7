// Stand-in for the fragment library's default special-effects controller: an animation effect tied to its operation.
package androidx.fragment.app;

public class d_2 {
  /** What an effect works on: a holds its operation. */
  public static class Info {
    public final O_2.b_2 a;

    public Info(O_2.b_2 a) {
      this.a = a;
    }
  }

  /** An animation effect; c is its info. */
  public static class a_2 {
    public final Info c;

    public a_2(Info c) {
      this.c = c;
    }
  }
}
