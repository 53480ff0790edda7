package app.collect;

import android.graphics.Point;

/** One detected barcode: its corner points (null when none were found), label, count and rotation. */
public final class BarcodeData {
  /**
   * Check for null before reading corners.
   */
  public Point[] points;
  public String label;
  public int count;
  public int rotation;
}
