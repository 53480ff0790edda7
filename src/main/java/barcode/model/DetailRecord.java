/*
 * Record type on O0_2 with no fields. A single default instance is created and registered when the
 * class loads, and the t method returns it or related objects by request number.
 */
package barcode.model;

import barcode.proto.LiteMessageWrapper;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.A1_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.O0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.s1;

public final class DetailRecord extends O0_2 implements s1 {
    private static final DetailRecord DEFAULT_INSTANCE;

    static {
        DetailRecord defaultInstance = new DetailRecord();
        DEFAULT_INSTANCE = defaultInstance;
        O0_2.o(DetailRecord.class, defaultInstance);
    }

    public static DetailRecord getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object t(int method, O0_2 arg) {
        // The switch uses method minus one. For example, t(6, null) reaches case 5 and returns
        // DEFAULT_INSTANCE, t(1, null) returns byte 1, and t(5, null) wraps the default in a
        // LiteMessageWrapper.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new A1_2(DEFAULT_INSTANCE, "", null);
            case 3:
                return new DetailRecord();
            case 4:
                return new LiteMessageWrapper(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
