/*
 * Holds a single repeated list, members_, with ClientInfo.class named in its A1_2 table, and keeps
 * no initialisation byte. t answers method 1 with a fixed 1 and gives a PointListsBuilder for
 * method 5. It returns null for method 2 or any unlisted number. The list starts as the shared
 * z1_2.k object.
 */
package barcode.model;

import barcode.proto.PointListsBuilder;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.A1_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.O0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.U0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.s1;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.z1_2;

public final class RecordList extends O0_2 implements s1 {
    private static final RecordList DEFAULT_INSTANCE;
    private U0_2 members_ = z1_2.k;

    static {
        RecordList defaultInstance = new RecordList();
        DEFAULT_INSTANCE = defaultInstance;
        O0_2.o(RecordList.class, defaultInstance);
    }

    @Override
    public final Object t(int method, O0_2 arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new A1_2(DEFAULT_INSTANCE, "", new Object[]{"", ClientInfo.class});
            case 3:
                return new RecordList();
            case 4:
                return new PointListsBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
