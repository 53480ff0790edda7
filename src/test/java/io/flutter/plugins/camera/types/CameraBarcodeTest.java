/*
 * Checks how the barcode scanner type is chosen from a string, how a scanned barcode's data
 * reaches its bounds, label, count, rotation and points through MultiAdapter, and how
 * CameraBarcode turns text, format, error and scanner type into the map sent back, with
 * empty-string and default values for missing parts.
 */
package io.flutter.plugins.camera.types;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Point;
import android.graphics.Rect;
import app.collect.BarcodeData;
import app.dispatch.MultiAdapter;
import barcode.BarcodeSource;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J8: scanner types, the result map, and a barcode's bounds through MultiAdapter. */
@RunWith(RobolectricTestRunner.class)
public class CameraBarcodeTest {

  @Test
  public void scannedBarcodeGivesItsMapAndBounds() {
    // "mlkit" enables ML Kit only and leaves ZXing off.
    BarcodeCaptureSettings settings =
        new BarcodeCaptureSettings(0, 0, 0, 0, BarcodeScannerType.getValueForString("mlkit"));
    assertTrue(settings.barcodeScannerType.getMlKitEnabled());
    assertFalse(settings.barcodeScannerType.getZxingEnabled());

    BarcodeData data = new BarcodeData();
    data.label = "QR_CODE";
    data.count = 2;
    data.rotation = 90;
    // The bounding box spans the extremes of these points: x from 2 to 5 and y from 1 to 3, giving
    // Rect(2, 1, 5, 3).
    data.points = new Point[] {new Point(2, 3), new Point(5, 1)};
    BarcodeSource source = new MultiAdapter(data);
    assertEquals(new Rect(2, 1, 5, 3), source.getBoundingRect());
    assertEquals("QR_CODE", source.getLabel());
    assertEquals(2, source.getCount());
    assertEquals(90, source.getRotation());
    assertEquals(2, source.getPoints().length);
    assertTrue(source.isSupported());

    // A null error gives a null errorDescription entry rather than an empty string.
    Map<String, Object> map =
        new CameraBarcode("hello", source.getLabel(), null, CameraBarcodeScannerTypeResult.mlkit).getMap();
    assertEquals("hello", map.get("text"));
    assertEquals("QR_CODE", map.get("format"));
    assertEquals("mlkit", map.get("scannerType"));
    assertNull(map.get("errorDescription"));
  }

  @Test
  public void scannerTypeMatchesExactStringsAndFallsBackToZxing() {
    // Only exact lower-case names match; "MLKIT" and null both fall back to zxing.
    assertEquals(BarcodeScannerType.both, BarcodeScannerType.getValueForString("both"));
    assertEquals(BarcodeScannerType.zxing, BarcodeScannerType.getValueForString("MLKIT"));
    assertEquals(BarcodeScannerType.zxing, BarcodeScannerType.getValueForString(null));
    assertTrue(BarcodeScannerType.both.getMlKitEnabled() && BarcodeScannerType.both.getZxingEnabled());
    assertEquals("both", BarcodeScannerType.both.toString());
  }

  @Test
  public void missingTextFormatAndPointsGiveEmptyStringsAndNoBounds() {
    // Null text and format become empty strings, and a null scanner type is reported as mlkit.
    Map<String, Object> map = new CameraBarcode(null, null, "failed", null).getMap();
    assertEquals("", map.get("text"));
    assertEquals("", map.get("format"));
    assertEquals("mlkit", map.get("scannerType"));
    assertEquals("failed", map.get("errorDescription"));
    assertEquals("zxing",
        new CameraBarcode("t", "f", null, CameraBarcodeScannerTypeResult.zxing).getMap().get("scannerType"));

    // With no points set there are no bounds, so the rectangle is null.
    assertNull(new MultiAdapter(new BarcodeData()).getBoundingRect());
  }
}
