package plugin.bridge;

/**
 * The barcode format enum: wire numbers 0..13 become the 1-based constants 1..14 that
 * ScanResult.getFormat returns; any other number is not in the enum and gives 0.
 */
public final class FormatConverter {
    public static final int COUNT = 14;

    private FormatConverter() {
    }

    public static int toFormat(int number) {
        // Wire 0 gives 1 and wire 13 gives 14, while -1 and 14 both give 0.
        return number >= 0 && number < COUNT ? number + 1 : 0;
    }
}
