/*
 * Builder type that Dimensions.t returns for method 5, wrapping the default Dimensions passed to
 * the one-argument constructor; the no-argument constructor throws NullPointerException.
 */
package barcode.model;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.K0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.O0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.s1;

public final class DimensionsBuilder extends K0_2 implements s1 {
    public DimensionsBuilder() {
        super(null);
        // Not meant to be used; always fails.
        throw null;
    }

    public DimensionsBuilder(O0_2 arg) {
        super(arg);
    }
}
