/*
 * Carries a version number and a t0_2 payload, and is named by class in RecordList's A1_2 table.
 * Unlike AddressInfo, Dimensions, LabelPair, ScanResult and TextPair, it keeps no initialisation
 * byte: t answers method 1 with a fixed 1 and returns null for method 2 or any unlisted number
 * without touching state.
 */
package barcode.model;

import barcode.proto.LiteMessageWrapper;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.A1_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.O0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.s1;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.t0_2;

public final class ClientInfo extends O0_2 implements s1 {
    private static final ClientInfo DEFAULT_INSTANCE;
    private int bitField0_;
    private int version_;
    /**
     * Starts as the shared t0_2.i object, the same starting value Envelope and ScanResult use for
     * their byte fields.
     */
    private t0_2 payload_ = t0_2.i;

    static {
        ClientInfo defaultInstance = new ClientInfo();
        DEFAULT_INSTANCE = defaultInstance;
        O0_2.o(ClientInfo.class, defaultInstance);
    }

    @Override
    public final Object t(int method, O0_2 arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new A1_2(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            case 3:
                return new ClientInfo();
            case 4:
                return new LiteMessageWrapper(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
