/*
 * Passes a default instance to the K0_2 constructor and adds nothing else; EmptyMessageB and
 * PointLists construct it in case 4 of their t method.
 */
package barcode.proto;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.K0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.O0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.s1;

public final class ArrayMessageWrapper extends K0_2 implements s1 {
  public ArrayMessageWrapper(O0_2 defaultInstance) {
    super(defaultInstance);
  }
}
