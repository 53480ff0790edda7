package barcode;

import android.graphics.Point;
import android.graphics.Rect;

/** A detected barcode as the scanner reports it. */
public interface BarcodeSource {
  Rect getBoundingRect();

  String getLabel();

  int getCount();

  Point[] getPoints();

  int getRotation();

  boolean isSupported();
}
