/*
 * Names which barcode decoders should run, maps the strings zxing, mlkit and both to constants,
 * and reports for each decoder whether it is enabled.
 */
package io.flutter.plugins.camera.types;

public enum BarcodeScannerType {
    zxing("zxing"),
    mlkit("mlkit"),
    both("both");

    private final String strValue;

    BarcodeScannerType(String strValue) {
        this.strValue = strValue;
    }

    public static BarcodeScannerType getValueForString(String scannerType) {
        for (BarcodeScannerType type : BarcodeScannerType.values()) {
            if (type.strValue.equals(scannerType)) {
                return type;
            }
        }

        // Any string that matches no constant, null included, falls back to zxing instead of
        // failing.
        return BarcodeScannerType.zxing;
    }

    public boolean getMlKitEnabled() {
        return this == BarcodeScannerType.both || this == BarcodeScannerType.mlkit;
    }

    public boolean getZxingEnabled() {
        return this == BarcodeScannerType.both || this == BarcodeScannerType.zxing;
    }

    @Override
    public String toString() {
        return strValue;
    }
}
