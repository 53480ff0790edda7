/*
 * Holds a label and a value string, read through getters. ScanResult.getLabelPair returns the
 * shared default when no pair is stored. The static block passes that default to O0_2.o. t answers
 * the numbered requests: it records or reports the initialisation byte and yields a
 * LiteMessageWrapper for method 5.
 */
package barcode.model;

import barcode.proto.LiteMessageWrapper;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.A1_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.O0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.s1;

public final class LabelPair extends O0_2 implements s1 {
    private static final LabelPair DEFAULT_INSTANCE;
    private int bitField0_;
    private String label_ = "";
    /**
     * Stays 2 until t's default branch records 1 for a non-null arg or 0 for null.
     */
    private byte memoizedIsInitialized = 2;
    private String value_ = "";

    static {
        LabelPair defaultInstance = new LabelPair();
        DEFAULT_INSTANCE = defaultInstance;
        O0_2.o(LabelPair.class, defaultInstance);
    }

    public LabelPair() {
    }

    /**
     * ScanResult.getLabelPair returns this same shared object whenever its field is null, so
     * hasLabelPair must be checked to tell an absent pair from an empty one.
     */
    public static LabelPair getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object t(int method, O0_2 arg) {
        switch (method - 1) {
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 2:
                return new A1_2(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            case 3:
                return new LabelPair();
            case 4:
                return new LiteMessageWrapper(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                int i = 1;
                if (arg == null) {
                    i = 0;
                }
                this.memoizedIsInitialized = (byte) i;
                return null;
        }
    }

    public final String getLabel() {
        return this.label_;
    }

    public final String getValue() {
        return this.value_;
    }
}
