package app.collect;

import android.graphics.Point;

/** One detected barcode: its corner points (null when none were found), label, count and rotation. */
public final class BarcodeData {
  public final Point[] points;
  public final String label;
  public final int count;
  public final int rotation;

  public BarcodeData(Point[] points, String label, int count, int rotation) {
    this.points = points;
    this.label = label;
    this.count = count;
    this.rotation = rotation;
  }
}
