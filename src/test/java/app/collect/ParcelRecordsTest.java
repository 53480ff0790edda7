/*
 * Checks that safe-parcel records come back intact after being written and then read by their
 * creators. A helper builds one parcel object from alternating ids and values, sizes each header
 * from the value's type, and rewinds the parcel so a creator reads from the start. The tests cover
 * three things: round trips through writeToParcel, reading known ids in any order while skipping
 * unknown ones, and refusing a field whose declared size reaches past the end of its object.
 */
package app.collect;

import static org.junit.Assert.*;

import android.os.BadParcelableException;
import android.os.Parcel;
import android.os.Parcelable;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import writer.ParcelWriter;

/** J12: safe-parcel records written by their classes and read back by their creators. */
@RunWith(RobolectricTestRunner.class)
public class ParcelRecordsTest {
  /**
   * Integer values get a 4-byte header and an int, and Double values get an 8-byte header and a
   * double. Every other value is cast to String, so any other type throws ClassCastException. An
   * odd-length argument list throws ArrayIndexOutOfBoundsException when the last value is read.
   */
  private static Parcel object(Object... idsAndValues) {
    Parcel p = Parcel.obtain();
    int s = ParcelWriter.beginObject(p, 20293);
    for (int i = 0; i < idsAndValues.length; i += 2) {
      int id = (Integer) idsAndValues[i];
      Object v = idsAndValues[i + 1];
      if (v instanceof Integer) { ParcelWriter.writeHeader(p, id, 4); p.writeInt((Integer) v); }
      else if (v instanceof Double) { ParcelWriter.writeHeader(p, id, 8); p.writeDouble((Double) v); }
      else ParcelWriter.writeString(p, id, (String) v);
    }
    // finishObject closes the object that began at offset s. The position must then go back to 0,
    // or the creator would start reading at the end of the data.
    ParcelWriter.finishObject(p, s);
    p.setDataPosition(0);
    return p;
  }

  @Test
  public void holderAndRecordRoundTripThroughTheirCreators() {
    Parcel p = Parcel.obtain();
    new StringArrayHolder(7, new String[] {"x", "y"}).writeToParcel(p, 0);
    new ParcelRecord(1, 2, 3, 4, 5, 6, true, "text").writeToParcel(p, 0);
    // A false flag and a null text check that both values survive the round trip.
    new ParcelRecord(-1, 0, 0, 0, 0, 9, false, null).writeToParcel(p, 0);
    p.setDataPosition(0);
    StringArrayHolder h = StringArrayHolder.CREATOR.createFromParcel(p);
    assertEquals(7, h.number);
    assertArrayEquals(new String[] {"x", "y"}, h.values);
    ParcelRecord r = ParcelRecord.CREATOR.createFromParcel(p);
    assertEquals("1 2 3 4 5 6 true text", r.first + " " + r.second + " " + r.third + " " + r.fourth
        + " " + r.fifth + " " + r.sixth + " " + r.flag + " " + r.text);
    r = ParcelRecord.CREATOR.createFromParcel(p);
    assertTrue(r.first == -1 && r.sixth == 9 && !r.flag && r.text == null);
    // The three records read in the order they were written and use up exactly the bytes written,
    // leaving no trailing data.
    assertEquals(p.dataSize(), p.dataPosition());
  }

  @Test
  public void eachCreatorReadsItsIdsAndSkipsUnknownOnes() {
    // DoublePair takes its fields from ids 2 and 3, so it gets first 1.5 and second -2.25. The int
    // under id 1 and the string under id 9 are skipped.
    DoublePair d = (DoublePair) new DoublePairCreator().createFromParcel(
        object(1, 42, 2, 1.5, 9, "skip", 3, -2.25));
    assertTrue(d.first == 1.5 && d.second == -2.25);
    IntStringPayload is = (IntStringPayload) new IntStringParcelCreator().createFromParcel(
        object(3, 8.0, 2, "s", 1, 11));
    assertEquals("11 s", is.intValue + " " + is.stringValue);
    // The ids are out of order, and ids 1 and 6 are unknown. The fields still map by id: 2→404,
    // 3→"a", 4→"b", 5→"c".
    LabelRecord l = (LabelRecord) new LabelCreator().createFromParcel(
        object(1, 5, 5, "c", 2, 404, 3, "a", 6, "z", 4, "b"));
    assertEquals("404 a b c", l.code + " " + l.firstText + " " + l.secondText + " " + l.thirdText);
    TextRecord t = (TextRecord) new RecordCreator().createFromParcel(
        object(1, "u", 2, "a", 3, "b", 4, "c", 5, "d", 6, "e", 7, "f", 8, "g", 9, 0));
    assertEquals("abcdefg", t.first + t.second + t.third + t.fourth + t.fifth + t.sixth + t.seventh);
    // Id 1 appears twice, first with "a" and last with "A". The expected "Abcdefg" shows that the
    // later value overwrites the earlier one.
    SevenFieldPayload s = (SevenFieldPayload) new SevenFieldParcelCreator().createFromParcel(
        object(8, 1, 7, "g", 1, "a", 2, "b", 3, "c", 4, "d", 5, "e", 6, "f", 1, "A"));
    assertEquals("Abcdefg", s.first + s.second + s.third + s.fourth + s.fifth + s.sixth + s.seventh);
    // With only an unknown id present, every field keeps its default of 0 or null.
    StringArrayHolder h = (StringArrayHolder) new StringArrayCreator().createFromParcel(object(3, "q"));
    assertTrue(h.number == 0 && h.values == null);
  }

  @Test
  public void fieldRunningPastTheObjectEndIsRefused() {
    Parcelable.Creator[] creators = {new StringArrayCreator(), new ParcelRecordCreator(),
        new DoublePairCreator(), new IntStringParcelCreator(), new LabelCreator(),
        new RecordCreator(), new SevenFieldParcelCreator()};
    for (Parcelable.Creator c : creators) {
      Parcel p = Parcel.obtain();
      int s = ParcelWriter.beginObject(p, 20293);
      // The header for id 99 claims 8 bytes, but only one 4-byte int is written before the object
      // is closed. The extra int written after finishObject lies outside the object, so the read
      // has to run past the object's end.
      ParcelWriter.writeHeader(p, 99, 8);
      p.writeInt(1);
      ParcelWriter.finishObject(p, s);
      p.writeInt(2);
      p.setDataPosition(0);
      BadParcelableException e =
          assertThrows(BadParcelableException.class, () -> c.createFromParcel(p));
      assertEquals("Overread allowed size end=16", e.getMessage());
    }
  }
}
