/*
 * Defines a message type with no fields, which OneofMessage lists by class in its metadata array.
 * Its t method returns a marker byte, a new instance, an ArrayMessageWrapper over the default
 * instance, or the default instance itself, and the static block hands that default instance to
 * O0_2.o at class load.
 */
package barcode.proto;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.A1_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.O0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.s1;

public final class EmptyMessageB extends O0_2 implements s1 {
  private static final EmptyMessageB DEFAULT_INSTANCE = new EmptyMessageB();

  // Answers the message runtime's requests by operation number (argument minus one).
  @Override
  public final Object t(int methodToInvoke, O0_2 arg) {
    switch (methodToInvoke - 1) {
      case 0:
        return (byte) 1;
      case 2:
        // With no fields, A1_2 gets a null object array here rather than an array of entries.
        return new A1_2(DEFAULT_INSTANCE, "", null);
      case 3:
        return new EmptyMessageB();
      case 4:
        return new ArrayMessageWrapper(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      default:
        return null;
    }
  }

  static {
    O0_2.o(EmptyMessageB.class, DEFAULT_INSTANCE);
  }
}
