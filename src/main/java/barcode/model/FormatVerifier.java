/*
 * Accepts an int when FormatConverter.toFormat maps it to nonzero, the same conversion
 * ScanResult.getFormat uses; ScanResult's A1_2 table holds INSTANCE.
 */
package barcode.model;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.R0_2;
import plugin.bridge.FormatConverter;

public final class FormatVerifier implements R0_2 {
    public static final FormatVerifier INSTANCE = new FormatVerifier();

    @Override
    public final boolean a(int value) {
        return FormatConverter.toFormat(value) != 0;
    }
}
