/*
 * Defines a message with two U0_2 list fields, whose metadata array pairs each entry with
 * OneofMessage.class. The t method returns an ArrayMessageWrapper in case 4, and the static block
 * hands the default instance to O0_2.o when the class loads.
 */
package barcode.proto;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.A1_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.O0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.U0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.s1;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.z1_2;

public final class PointLists extends O0_2 implements s1 {
  private static final PointLists DEFAULT_INSTANCE = new PointLists();
  private U0_2 points = z1_2.k;
  /**
   * Fields initialise in declaration order, so points already holds z1_2.k here and both fields
   * start as the same object until one of them is reassigned.
   */
  private U0_2 alternatePoints = points;

  // Answers the message runtime's requests by operation number (argument minus one).
  @Override
  public final Object t(int methodToInvoke, O0_2 arg) {
    switch (methodToInvoke - 1) {
      case 0:
        return (byte) 1;
      case 3:
        return new PointLists();
      case 4:
        return new ArrayMessageWrapper(DEFAULT_INSTANCE);
      case 2:
        Object[] objects = new Object[] {
            "", OneofMessage.class, "", OneofMessage.class
        };
        return new A1_2(DEFAULT_INSTANCE, "", objects);
      case 5:
        return DEFAULT_INSTANCE;
      default:
        return null;
    }
  }

  static {
    O0_2.o(PointLists.class, DEFAULT_INSTANCE);
  }
}
