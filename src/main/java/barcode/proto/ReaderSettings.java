/*
 * Defines a message with a nested ScanRegionList, a c2_2 field, a string, a t0_2 value and seven
 * numeric fields with preset defaults such as maxDecodes 10, scale 0.5, width 320 and height 4;
 * ModelConfig holds one through setReader. newBuilder casts what the default instance's j returns
 * to ReaderSettingsBuilder, and the static block hands that instance to O0_2.o at class load. The
 * two static setters each record their assignment as a bit in bitField.
 */
package barcode.proto;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.A1_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.O0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.c2_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.s1;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.t0_2;

public final class ReaderSettings extends O0_2 implements s1 {
  private static final ReaderSettings DEFAULT_INSTANCE = new ReaderSettings();
  private int bitField;
  private ScanRegionList regionList;
  private c2_2 cropConfig;
  private String format = "";
  private t0_2 extras = t0_2.i;
  private int maxDecodes = 10;
  private float scale = 0.5F;
  private float minScale = 0.05F;
  private int mode = 1;
  private int width = 320;
  private int height = 4;
  private int threads = 2;

  public static ReaderSettingsBuilder newBuilder() {
    return (ReaderSettingsBuilder) DEFAULT_INSTANCE.j();
  }

  public static void setRegionList(ReaderSettings message, ScanRegionList regionList) {
    // Unlike setExtras, no null check runs here; bit 0x20 (32) marks regionList as set and stays
    // clear of bit 2, which setExtras uses.
    message.regionList = regionList;
    message.bitField |= 0x20;
  }

  public static void setExtras(ReaderSettings message, t0_2 extras) {
    // Null check
    extras.getClass();
    message.bitField |= 2;
    message.extras = extras;
  }

  // Answers the message runtime's requests by operation number (argument minus one).
  @Override
  public final Object t(int methodToInvoke, O0_2 arg) {
    switch (methodToInvoke - 1) {
      case 0:
        return (byte) 1;
      case 3:
        return new ReaderSettings();
      case 4:
        return new ReaderSettingsBuilder(DEFAULT_INSTANCE);
      case 2:
        Object[] objects = new Object[] {
            "", "", "", "", "", "", "", "", "", "",
            "", ""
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
    O0_2.o(ReaderSettings.class, DEFAULT_INSTANCE);
  }
}
