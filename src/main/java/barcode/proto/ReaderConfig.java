/*
 * Defines a message with a c2_2 field that starts null, a t0_2 locale starting at t0_2.i, and an
 * int, a float and a boolean whose defaults are 1, 0.75 and true. Its t method answers runtime
 * requests with a marker byte, a new instance, a LiteMessageWrapper in case 4, a six-entry
 * metadata array in case 2, or the default instance. OneofMessage names this class in its own
 * metadata, and the static block hands the default instance to O0_2.o at class load.
 */
package barcode.proto;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.A1_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.O0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.c2_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.s1;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.t0_2;

public final class ReaderConfig extends O0_2 implements s1 {
  private static final ReaderConfig DEFAULT_INSTANCE = new ReaderConfig();
  private int bitField;
  private c2_2 cropConfig;
  private t0_2 locale = t0_2.i;
  private int mode = 1;
  private float scale = 0.75F;
  private boolean enabled = true;

  // Answers the message runtime's requests by operation number (argument minus one).
  @Override
  public final Object t(int methodToInvoke, O0_2 arg) {
    switch (methodToInvoke - 1) {
      case 0:
        return (byte) 1;
      case 3:
        return new ReaderConfig();
      case 4:
        return new LiteMessageWrapper(DEFAULT_INSTANCE);
      case 2:
        Object[] objects = new Object[] {
            "", "", "", "", "", ""
        };
        return new A1_2(DEFAULT_INSTANCE,
            "",
            objects);
      case 5:
        return DEFAULT_INSTANCE;
      default:
        return null;
    }
  }

  static {
    O0_2.o(ReaderConfig.class, DEFAULT_INSTANCE);
  }
}
