// Stand-in for the barcode scanner's bundled message runtime: a builder holding the message it builds, made through the default instance's t(4).
package com.google.android.gms.internal.mlkit_vision_barcode_bundled;

public class K0_2<M extends O0_2, B extends K0_2> implements s1 {
  public final M defaultInstance;
  /** The message being built; the message classes' static setters write to it. */
  public M instance;

  public K0_2(O0_2 defaultInstance) {
    this.defaultInstance = (M) defaultInstance;
    this.instance = defaultInstance == null ? null : (M) defaultInstance.t(4, null);
  }

  /** Checks the message is initialized, makes its lists immutable and returns it. */
  public M build() {
    if (!O0_2.q(instance, true)) throw new N1_2();
    y1_2.c.a(instance.getClass()).a(instance);
    return instance;
  }
}
