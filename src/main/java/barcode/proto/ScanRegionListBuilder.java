/*
 * Builder for ScanRegionList, reached through the cast in newBuilder or case 4 of
 * ScanRegionList.t; the no-argument constructor ends in throw null, so it never yields an
 * instance.
 */
package barcode.proto;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.K0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.O0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.s1;

public final class ScanRegionListBuilder extends K0_2 implements s1 {
  // Unusable; builders are created through the instance constructor.
  public ScanRegionListBuilder() {
    super(null);
    throw null;
  }

  public ScanRegionListBuilder(O0_2 defaultInstance) {
    super(defaultInstance);
  }
}
