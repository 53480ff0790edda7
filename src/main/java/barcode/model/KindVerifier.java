/*
 * Range checks selected by kind. Kind 1 accepts 0 to 4, and kind 2 accepts whatever
 * ValueTypes.toValueType maps to nonzero. Kind 0, kind 3 and any other kind accept 0 to 2. The
 * constants appear in the tables of Envelope (KIND_ZERO), AddressInfo (KIND_ONE) and ScanResult
 * (KIND_TWO).
 */
package barcode.model;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.R0_2;

public final class KindVerifier implements R0_2 {
    public static final KindVerifier KIND_ONE;
    public static final KindVerifier KIND_THREE;
    public static final KindVerifier KIND_TWO;
    public static final KindVerifier KIND_ZERO;
    public final int kind;

    static {
        KIND_ZERO = new KindVerifier(0);
        KIND_ONE = new KindVerifier(1);
        KIND_TWO = new KindVerifier(2);
        KIND_THREE = new KindVerifier(3);
    }

    public KindVerifier(int kind) {
        this.kind = kind;
    }

    @Override
    public final boolean a(int value) {
        switch (this.kind) {
            case 0:
                return value == 0 || value == 1 || value == 2;
            case 1:
                return value == 0 || value == 1 || value == 2 || value == 3 || value == 4;
            case 2:
                return ValueTypes.toValueType(value) != 0;
            // Covers KIND_THREE and any kind given to the public constructor outside 0 to 2, all
            // with kind 0's range.
            default:
                return value == 0 || value == 1 || value == 2;
        }
    }
}
