// Stand-in for zxing's Galois field as the app's bundle names it: hands on to com.google.zxing.common.reedsolomon.GenericGF.
package d5;

import app.foreground.pending.RecordBase;
import com.google.zxing.common.reedsolomon.GenericGF;
import java.lang.reflect.Method;

public final class a_2 {
  public final GenericGF field;
  /** Log table: b[x] is the power of the generator that gives x (b[0] unused, 0). */
  public final int[] b;
  /** The zero polynomial over this field. */
  public final RecordBase c;
  // GenericGF keeps log and multiply package-private, so they are reached by reflection.
  private final Method multiply;

  public a_2(GenericGF field) {
    this.field = field;
    this.b = new int[field.getSize()];
    try {
      Method log = GenericGF.class.getDeclaredMethod("log", int.class);
      log.setAccessible(true);
      for (int x = 1; x < b.length; x++) {
        b[x] = (Integer) log.invoke(field, x);
      }
      multiply = GenericGF.class.getDeclaredMethod("multiply", int.class, int.class);
      multiply.setAccessible(true);
    } catch (ReflectiveOperationException e) {
      throw new IllegalStateException(e);
    }
    this.c = new RecordBase(this, new int[] {0});
  }

  /** Multiplies in the field. */
  public int b(int x, int y) {
    try {
      return (Integer) multiply.invoke(field, x, y);
    } catch (ReflectiveOperationException e) {
      throw new IllegalStateException(e);
    }
  }

  @Override
  public boolean equals(Object other) {
    return other instanceof a_2 && ((a_2) other).field == field;
  }

  @Override
  public int hashCode() {
    return field.hashCode();
  }

  @Override
  public String toString() {
    return field.toString();
  }
}
