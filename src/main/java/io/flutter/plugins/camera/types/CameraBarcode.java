/*
 * Holds one barcode decode result or error and turns it into a string-keyed map, putting empty
 * strings in place of null text or format.
 */
package io.flutter.plugins.camera.types;

import java.util.HashMap;

public class CameraBarcode {
    final String text;
    final String format;
    final String errorDescription;
    final CameraBarcodeScannerTypeResult scannerType;

    public CameraBarcode(String text, String format, String errorDescription, CameraBarcodeScannerTypeResult scannerType) {
        this.text = text;
        this.format = format;
        this.errorDescription = errorDescription;
        this.scannerType = scannerType;
    }

    public HashMap<String, Object> getMap() {
        return new HashMap<String, Object>() {
            {
                put("text", text != null ? text : "");
                put("format", format != null ? format : "");
                // Any scannerType other than zxing, null included, is reported as mlkit.
                put("scannerType", scannerType == CameraBarcodeScannerTypeResult.zxing ? "zxing" : "mlkit");
                // Unlike text and format, errorDescription goes in as is, so its value may be
                // null.
                put("errorDescription", errorDescription);
            }
        };
    }
}
