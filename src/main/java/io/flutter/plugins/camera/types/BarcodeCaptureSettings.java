/*
 * Immutable holder for four crop values and the chosen barcode scanner type, fixed by the
 * constructor and read directly through public final fields.
 */
package io.flutter.plugins.camera.types;

public class BarcodeCaptureSettings {
    public final int cropLeft;
    public final int cropRight;
    public final int cropTop;
    public final int cropBottom;
    public final BarcodeScannerType barcodeScannerType;

    public BarcodeCaptureSettings(int cropLeft, int cropRight, int cropTop, int cropBottom, BarcodeScannerType barcodeScannerType) {
        this.cropLeft = cropLeft;
        this.cropRight = cropRight;
        this.cropTop = cropTop;
        this.cropBottom = cropBottom;
        this.barcodeScannerType = barcodeScannerType;
    }
}
