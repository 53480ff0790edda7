/*
 * Defines a message that keeps a single value in an Object field alongside an int valueCase, which
 * starts at 0 while value starts at null. Its metadata array names EmptyMessageA, EmptyMessageB
 * and ReaderConfig by class, and PointLists in turn names this class for both of its lists. The t
 * method returns a LiteMessageWrapper in case 4, and the static block hands the default instance
 * to O0_2.o at class load.
 */
package barcode.proto;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.A1_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.O0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.s1;

public final class OneofMessage extends O0_2 implements s1 {
  private static final OneofMessage DEFAULT_INSTANCE = new OneofMessage();
  private Object value;
  private int valueCase = 0;

  // Answers the message runtime's requests by operation number (argument minus one).
  @Override
  public final Object t(int methodToInvoke, O0_2 message) {
    switch (methodToInvoke - 1) {
      case 0:
        return (byte) 1;
      case 3:
        return new OneofMessage();
      case 4:
        return new LiteMessageWrapper(DEFAULT_INSTANCE);
      case 2:
        Object[] objects = new Object[] {
            "", "", EmptyMessageA.class, EmptyMessageB.class, ReaderConfig.class
        };
        return new A1_2(DEFAULT_INSTANCE, "", objects);
      case 5:
        return DEFAULT_INSTANCE;
      default:
        return null;
    }
  }

  static {
    O0_2.o(OneofMessage.class, DEFAULT_INSTANCE);
  }
}
