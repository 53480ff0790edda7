// Stand-in for the fragment library: a named state, written into log text by its name.
package androidx.fragment.app;

public final class h_2 {
  public final String name;

  public h_2(String name) {
    this.name = name;
  }

  @Override
  public String toString() {
    return name;
  }
}
