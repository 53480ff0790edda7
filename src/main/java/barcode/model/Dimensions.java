/*
 * Holds a width and height pair; ScanResult keeps a list of these and stores entries through
 * ScanResult.setDimensions. The static setters write the values, each also setting its own
 * presence bit in bitField0_, and the getters read them back. t serves the numbered requests, with
 * method 5 yielding a DimensionsBuilder around the shared default instance.
 */
package barcode.model;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.A1_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.O0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.s1;

public final class Dimensions extends O0_2 implements s1 {
    private static final Dimensions DEFAULT_INSTANCE;
    private int bitField0_;
    private int height_;
    private byte memoizedIsInitialized = 2;
    private int width_;

    static {
        Dimensions defaultInstance = new Dimensions();
        DEFAULT_INSTANCE = defaultInstance;
        O0_2.o(Dimensions.class, defaultInstance);
    }

    public Dimensions() {
    }

    @Override
    public final Object t(int method, O0_2 arg) {
        switch (method - 1) {
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 2:
                return new A1_2(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            case 3:
                return new Dimensions();
            case 4:
                return new DimensionsBuilder(DEFAULT_INSTANCE);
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

    /**
     * The cast assumes j() on the default yields a DimensionsBuilder; any other type fails with
     * ClassCastException.
     */
    public static DimensionsBuilder newBuilder() {
        return (DimensionsBuilder) DEFAULT_INSTANCE.j();
    }

    /**
     * Bit 0x1 marks width as set. A width of 0 still sets the bit, so the bit, not the value,
     * tells whether a width was given.
     */
    public static void setWidth(Dimensions dimensions, int width) {
        dimensions.bitField0_ |= 1;
        dimensions.width_ = width;
    }

    /**
     * Uses bit 0x2; because of the OR, a width bit already set stays set.
     */
    public static void setHeight(Dimensions dimensions, int height) {
        dimensions.bitField0_ |= 2;
        dimensions.height_ = height;
    }

    public final int getWidth() {
        return this.width_;
    }

    public final int getHeight() {
        return this.height_;
    }
}
