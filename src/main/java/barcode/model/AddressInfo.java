/*
 * Holds an address-style record: a title, a subtitle, an enabled flag and a numeric kind, read
 * through getters. ScanResult.getAddressInfo returns the shared default instance when none is
 * stored. The static block passes that default to O0_2.o before any instance is used. t answers
 * numbered requests by handing out the default, a fresh instance or an ArrayMessageWrapper around
 * the default. getKind turns the stored kind into a 1-based value.
 */
package barcode.model;

import barcode.proto.ArrayMessageWrapper;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.A1_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.O0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.s1;

public final class AddressInfo extends O0_2 implements s1 {
    private static final AddressInfo DEFAULT_INSTANCE;
    private int bitField0_;
    private boolean enabled_;
    private int kind_;
    /**
     * Starts at 2, a value t never writes; t's default branch sets it to 1 for a non-null arg or 0
     * for null, and t's case 0 reports it back.
     */
    private byte memoizedIsInitialized = 2;
    private String subtitle_ = "";
    private String title_ = "";

    static {
        AddressInfo defaultInstance = new AddressInfo();
        DEFAULT_INSTANCE = defaultInstance;
        O0_2.o(AddressInfo.class, defaultInstance);
    }

    public AddressInfo() {
    }

    public static AddressInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object t(int method, O0_2 arg) {
        // Dispatch is on method - 1. Method 1 reads the stored byte, 3 builds the A1_2 table, 4 a
        // new empty AddressInfo, 5 the wrapper and 6 the default. Method 2 and any unlisted number
        // fall to the default branch.
        switch (method - 1) {
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 2:
                // The table includes KindVerifier.KIND_ONE, which accepts exactly 0 to 4, the same
                // range getKind maps.
                return new A1_2(DEFAULT_INSTANCE, "", new Object[]{"", "", "", KindVerifier.KIND_ONE, "", ""});
            case 3:
                return new AddressInfo();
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

    public final String getSubtitle() {
        return this.subtitle_;
    }

    public final String getTitle() {
        return this.title_;
    }

    /**
     * Maps stored 0..4 to 1..5, so a stored 3 gives 4. Any other stored number, for example 7,
     * leaves resultKind at 0 and is reported as 1, so the result is never 0.
     */
    public final int getKind() {
        int kindIndex = this.kind_;
        int resultKind = 0;
        if (kindIndex == 0) {
            return 1;
        }
        if (kindIndex != 1) {
            if (kindIndex != 2) {
                if (kindIndex != 3) {
                    if (kindIndex == 4) {
                        resultKind = 5;
                    }
                } else {
                    resultKind = 4;
                }
            } else {
                resultKind = 3;
            }
        } else {
            resultKind = 2;
        }
        return resultKind == 0 ? 1 : resultKind;
    }
}
