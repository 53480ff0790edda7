package barcode.model;

/**
 * The barcode value-type enum: wire numbers 0..12 become the 1-based constants 1..13 that
 * ScanResult.getValueType returns; any other number is not in the enum and gives 0.
 */
public final class ValueTypes {
    public static final int COUNT = 13;

    private ValueTypes() {
    }

    /**
     * Wire 0 gives 1 and wire 12 gives 13, while -1 and 13 both give 0.
     */
    public static int toValueType(int number) {
        return number >= 0 && number < COUNT ? number + 1 : 0;
    }
}
