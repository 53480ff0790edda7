/*
 * Holds two strings, read through getFirstText and getSecondText. ScanResult.getTextPair returns
 * the shared default when no pair is stored. The static block passes that default to O0_2.o before
 * use. t records or reports the initialisation byte. For method 5 it gives an ArrayMessageWrapper,
 * the same type AddressInfo and Envelope use.
 */
package barcode.model;

import barcode.proto.ArrayMessageWrapper;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.A1_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.O0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.s1;

public final class TextPair extends O0_2 implements s1 {
    private static final TextPair DEFAULT_INSTANCE;
    private int bitField0_;
    /**
     * Starts at 2, a value t never writes; t's default branch turns it into 1 or 0 depending on
     * whether arg is null.
     */
    private byte memoizedIsInitialized = 2;
    private String firstText_ = "";
    private String secondText_ = "";

    static {
        TextPair defaultInstance = new TextPair();
        DEFAULT_INSTANCE = defaultInstance;
        O0_2.o(TextPair.class, defaultInstance);
    }

    public TextPair() {
    }

    /**
     * ScanResult.getTextPair returns this same object whenever its field is null, so hasTextPair
     * tells an absent pair from an empty one.
     */
    public static TextPair getDefaultInstance() {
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
                return new TextPair();
            case 4:
                return new ArrayMessageWrapper(DEFAULT_INSTANCE);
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

    public final String getFirstText() {
        return this.firstText_;
    }

    public final String getSecondText() {
        return this.secondText_;
    }
}
