/*
 * Defines a message that nests a ReaderSettings, a DetectorOptions and a PointLists, each null
 * until assigned, with bitField recording which setters ran. newBuilder casts what the default
 * instance's j returns to ModelConfigBuilder, and this class, unlike the others here, gives O0_2
 * its own type and builder as generic arguments. The static block hands the default instance to
 * O0_2.o at class load.
 */
package barcode.proto;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.A1_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.O0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.s1;

public final class ModelConfig extends O0_2<ModelConfig, ModelConfigBuilder> implements s1 {
  private static final ModelConfig DEFAULT_INSTANCE = new ModelConfig();
  private int bitField;
  private ReaderSettings reader;
  private DetectorOptions detectorOptions;
  private PointLists pointLists;

  public static ModelConfigBuilder newBuilder() {
    return (ModelConfigBuilder) DEFAULT_INSTANCE.j();
  }

  public static void setReader(ModelConfig message, ReaderSettings reader) {
    // No null check runs here, unlike the region setters in DetectorOptions, so a null reader is
    // stored and bit 1 is still set.
    message.reader = reader;
    message.bitField |= 1;
  }

  public static void setDetectorOptions(ModelConfig message, DetectorOptions detectorOptions) {
    message.detectorOptions = detectorOptions;
    // Bit 2 marks detectorOptions as set, separate from bit 1 used for reader.
    message.bitField |= 2;
  }

  // Answers the message runtime's requests by operation number (argument minus one).
  @Override
  public final Object t(int methodToInvoke, O0_2 arg) {
    switch (methodToInvoke - 1) {
      case 0:
        return (byte) 1;
      case 3:
        return new ModelConfig();
      case 4:
        return new ModelConfigBuilder(DEFAULT_INSTANCE);
      case 2:
        Object[] objects = new Object[] {
            "", "", "", ""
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
    O0_2.o(ModelConfig.class, DEFAULT_INSTANCE);
  }
}
