/*
 * Checks polynomial arithmetic over a 256-element field, with coefficients listed from highest
 * degree down. Leading zeros are dropped on construction. Addition is coefficient-wise XOR aligned
 * at the constant term, and results that cancel shrink in degree. evaluate and scale use field
 * multiplication, which reduces by the primitive polynomial. toString prints nonzero coefficients
 * other than 1 as powers of the generator a.
 */
package app.foreground.pending;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.google.zxing.common.reedsolomon.GenericGF;
import org.junit.Test;

/** J10: Reed-Solomon polynomials (RecordBase kind 1) over zxing's Galois fields. */
public class ReedSolomonTest {
  private final d5.a_2 qr = new d5.a_2(GenericGF.QR_CODE_FIELD_256);

  @Test
  public void polynomialArithmeticOverTheQrField() {
    RecordBase a = new RecordBase(qr, new int[] {0, 3, 0, 1});
    // The leading 0 is dropped, so [3, 0, 1] remains: 3x^2 + 1, degree 2, and 3 prints as a^25.
    assertEquals(2, a.degree());
    assertEquals("a^25x^2 + 1", a.toString());
    RecordBase b = new RecordBase(qr, new int[] {1, 2});
    assertEquals("x + a", b.toString());

    RecordBase sum = a.addPoly(b);
    assertEquals("a^25x^2 + x + a^25", sum.toString());
    // The sum is [3, 1, 3]. At x = 2: 3*4 = 12 (carry-less), 12 XOR 2 = 14, and 14 XOR 3 = 13.
    assertEquals(13, sum.evaluate(2));
    // At x = 1 it is 3 XOR 1 XOR 3, which is 1; at x = 0 only the constant 3 is left.
    assertEquals(1, sum.evaluate(1));
    assertEquals(3, sum.evaluate(0));
    // 3*2 = 6 prints as a^26 and 1*2 = 2 prints as a.
    assertEquals("a^26x^2 + ax + a^26", sum.scale(2).toString());

    // 128 * 2 and 16 * 16 wrap through the field's primitive polynomial 0x11D.
    assertEquals("a^8x + a", new RecordBase(qr, new int[] {128, 1}).scale(2).toString());
    // 16*16 = 256, which XOR 0x11D gives 29; 128*2 wraps the same way to 29, printed as a^8.
    assertEquals(29, new RecordBase(qr, new int[] {1, 0, 0}).evaluate(16));
  }

  @Test
  public void zerosCancellationAndMixedFields() {
    RecordBase zero = new RecordBase(qr, new int[] {0, 0, 0});
    assertTrue(zero.isZero());
    // An all-zero array reduces to the single zero coefficient: degree 0, printed as "0".
    assertEquals(0, zero.degree());
    assertEquals("0", zero.toString());
    RecordBase p = new RecordBase(qr, new int[] {3, 1});
    // Adding zero on either side returns the other operand itself, not a copy.
    assertSame(p, zero.addPoly(p));
    assertSame(p, p.addPoly(zero));
    // Scaling by 0 returns the object held in qr.c, and scaling by 1 returns the same polynomial.
    assertSame(qr.c, p.scale(0));
    assertSame(p, p.scale(1));
    RecordBase cancelled = p.addPoly(new RecordBase(qr, new int[] {3, 2}));
    assertEquals(0, cancelled.degree());
    // [3, 1] XOR [3, 2] is [0, 3]; the cancelled leading term is dropped, leaving the constant
    // a^25.
    assertEquals("a^25", cancelled.toString());
    assertEquals("0", p.addPoly(p).toString());
    // An empty coefficient array is rejected rather than treated as zero.
    assertThrows(IllegalArgumentException.class, () -> new RecordBase(qr, new int[0]));

    RecordBase other = new RecordBase(new d5.a_2(GenericGF.DATA_MATRIX_FIELD_256), new int[] {1});
    assertEquals("GenericGFPolys do not have same GenericGF field",
        assertThrows(IllegalArgumentException.class, () -> p.addPoly(other)).getMessage());
  }
}
