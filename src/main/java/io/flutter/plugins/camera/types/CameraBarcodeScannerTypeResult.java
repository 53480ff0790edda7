/*
 * Records which single decoder, zxing or mlkit, produced a barcode result.
 */
package io.flutter.plugins.camera.types;

public enum CameraBarcodeScannerTypeResult {
    zxing,
    mlkit,
}
