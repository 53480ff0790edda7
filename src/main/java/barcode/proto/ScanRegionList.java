/*
 * Defines a message holding one list of ScanRegion values, starting as z1_2.k, which
 * ReaderSettings nests through setRegionList. newBuilder casts the default instance's j result to
 * ScanRegionListBuilder, and addRegion appends regions one at a time. The static block hands the
 * default instance to O0_2.o at class load.
 */
package barcode.proto;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.A1_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.O0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.U0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.s1;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.z1_2;

public final class ScanRegionList extends O0_2 implements s1 {
  private static final ScanRegionList DEFAULT_INSTANCE = new ScanRegionList();
  private U0_2 regions = z1_2.k;

  public static ScanRegionListBuilder newBuilder() {
    return (ScanRegionListBuilder) DEFAULT_INSTANCE.j();
  }

  public static void addRegion(ScanRegionList message, ScanRegion value) {
    U0_2 tmp = message.regions;
    // Copy into a larger mutable list before the first write
    if (!tmp.b()) {
      int size = tmp.size();
      message.regions = tmp.k((size == 0) ? 10 : size * 2);
    }
    message.regions.add(value);
  }

  // Answers the message runtime's requests by operation number (argument minus one).
  @Override
  public final Object t(int methodToInvoke, O0_2 arg) {
    switch (methodToInvoke - 1) {
      case 0:
        return (byte) 1;
      case 3:
        return new ScanRegionList();
      case 4:
        return new ScanRegionListBuilder(DEFAULT_INSTANCE);
      case 2:
        Object[] objects = new Object[] {
            "", ScanRegion.class
        };
        return new A1_2(DEFAULT_INSTANCE, "", objects);
      case 5:
        return DEFAULT_INSTANCE;
      default:
        return null;
    }
  }

  static {
    O0_2.o(ScanRegionList.class, DEFAULT_INSTANCE);
  }
}
