/*
 * Defines a message with start and end indices, a width, a height and two float lists for x and y,
 * both lists starting as I0_2.k. newBuilder casts the default instance's j result to
 * ScanRegionBuilder, and ScanRegionList collects instances through addRegion. The index setters
 * record bits 1 and 2 in bitField, while the point adders swap in a copied list before appending.
 */
package barcode.proto;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.A1_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.I0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.O0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.S0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.i0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.s1;

import java.util.Arrays;

public final class ScanRegion extends O0_2 implements s1 {
  private static final ScanRegion DEFAULT_INSTANCE = new ScanRegion();
  private int bitField;
  private int startIndex;
  private int endIndex;
  private int width;
  private int height;
  private S0_2 xPoints = I0_2.k;
  private S0_2 yPoints = I0_2.k;

  public static ScanRegionBuilder newBuilder() {
    return (ScanRegionBuilder) DEFAULT_INSTANCE.j();
  }

  public static void setEndIndex(ScanRegion message, int endIndex) {
    message.bitField |= 2;
    message.endIndex = endIndex;
  }

  public static void addXPoint(ScanRegion message, float value) {
    S0_2 points = message.xPoints;
    // Copy into a larger mutable list before the first write
    if (!((i0_2) points).h) {
      I0_2 list = (I0_2) points;
      int size = list.j;
      // Capacity is 10 for an empty list and double the count otherwise, so 4 stored points copy
      // into an array of 8.
      int capacity = (size == 0) ? 10 : size + size;
      // Doubling a count of 2^30 or more wraps to a negative int, and this check turns that into
      // IllegalArgumentException before Arrays.copyOf could throw NegativeArraySizeException.
      if (capacity < size) {
        throw new IllegalArgumentException();
      }
      message.xPoints = new I0_2(Arrays.copyOf(list.i, capacity), list.j, true);
    }
    ((I0_2) message.xPoints).j(value);
  }

  public static void addYPoint(ScanRegion message, float value) {
    S0_2 points = message.yPoints;
    // Copy into a larger mutable list before the first write
    if (!((i0_2) points).h) {
      I0_2 list = (I0_2) points;
      int size = list.j;
      int capacity = (size == 0) ? 10 : size + size;
      if (capacity < size) {
        throw new IllegalArgumentException();
      }
      message.yPoints = new I0_2(Arrays.copyOf(list.i, capacity), list.j, true);
    }
    ((I0_2) message.yPoints).j(value);
  }

  public static void setStartIndex(ScanRegion message, int startIndex) {
    // Bit 1 marks startIndex as set, distinct from bit 2 used by setEndIndex.
    message.bitField |= 1;
    message.startIndex = startIndex;
  }

  // Answers the message runtime's requests by operation number (argument minus one).
  @Override
  public final Object t(int methodToInvoke, O0_2 arg) {
    switch (methodToInvoke - 1) {
      case 0:
        return (byte) 1;
      case 3:
        return new ScanRegion();
      case 4:
        return new ScanRegionBuilder(DEFAULT_INSTANCE);
      case 2:
        Object[] objects = new Object[] {
            "", "", "", "", "", "", ""
        };
        return new A1_2(DEFAULT_INSTANCE,
            "",
            objects);
      case 5:
        return DEFAULT_INSTANCE;
      default:
        return null;
    }
  }

  static {
    O0_2.o(ScanRegion.class, DEFAULT_INSTANCE);
  }
}
