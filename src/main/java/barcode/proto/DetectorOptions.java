/*
 * Defines a message with two strings, two t0_2 values, four floats and a count, with non-zero
 * defaults set in the field initializers, such as threshold 0.5, ratio 0.85 and maxResults 1. The
 * static block hands the shared default instance to O0_2.o when the class loads, and newBuilder
 * casts what that instance's j returns to DetectorOptionsBuilder. The two static setters reject a
 * null region through getClass before storing it, and each records its assignment as a bit in
 * bitField.
 */
package barcode.proto;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.A1_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.O0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.s1;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.t0_2;

public final class DetectorOptions extends O0_2 implements s1 {
  private static final DetectorOptions DEFAULT_INSTANCE = new DetectorOptions();
  private int bitField;
  private String modelName = "";
  private t0_2 primaryRegion = t0_2.i;
  private String label = "";
  private t0_2 secondaryRegion = t0_2.i;
  private float minConfidence = 0.25F;
  private float maxConfidence = 0.25F;
  private float threshold = 0.5F;
  private float ratio = 0.85F;
  private int maxResults = 1;

  public static DetectorOptionsBuilder newBuilder() {
    return (DetectorOptionsBuilder) DEFAULT_INSTANCE.j();
  }

  public static void setPrimaryRegion(DetectorOptions message, t0_2 primaryRegion) {
    // Null check
    primaryRegion.getClass();
    // Bit 2 marks primaryRegion as set, and setSecondaryRegion uses bit 8, so the two flags never
    // share a bit and can be tested independently.
    message.bitField |= 2;
    message.primaryRegion = primaryRegion;
  }

  public static void setSecondaryRegion(DetectorOptions message, t0_2 secondaryRegion) {
    // Null check
    secondaryRegion.getClass();
    message.bitField |= 8;
    message.secondaryRegion = secondaryRegion;
  }

  // Answers the message runtime's requests by operation number (argument minus one).
  @Override
  public final Object t(int methodToInvoke, O0_2 arg) {
    switch (methodToInvoke - 1) {
      case 0:
        return (byte) 1;
      case 3:
        return new DetectorOptions();
      case 4:
        return new DetectorOptionsBuilder(DEFAULT_INSTANCE);
      case 2:
        Object[] objects = new Object[] {
            "", "", "", "", "", "", "", "", "", ""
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
    O0_2.o(DetectorOptions.class, DEFAULT_INSTANCE);
  }
}
