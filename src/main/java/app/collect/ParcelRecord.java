/*
 * Immutable record of six ints, a flag and a string. It writes itself to a parcel as fields tagged
 * with ids 1 to 8 in declaration order. CREATOR is the Parcelable.Creator the platform uses to
 * read it back. The writer opens the object with beginObject, writes each field, then closes it
 * with finishObject using the offset beginObject returned.
 */
package app.collect;

import android.os.Parcel;
import android.os.Parcelable;
import parcel.ParcelableBase;
import writer.ParcelWriter;

public final class ParcelRecord extends ParcelableBase {
  public static final Parcelable.Creator<ParcelRecord> CREATOR = new ParcelRecordCreator();
  public final int first;
  public final int second;
  public final int third;
  public final int fourth;
  public final int fifth;
  public final int sixth;
  public final boolean flag;
  public final String text;

  public ParcelRecord(
      int first, int second, int third, int fourth, int fifth, int sixth, boolean flag, String text) {
    this.first = first;
    this.second = second;
    this.third = third;
    this.fourth = fourth;
    this.fifth = fifth;
    this.sixth = sixth;
    this.flag = flag;
    this.text = text;
  }

  @Override
  public void writeToParcel(Parcel parcel, int i) {
    int start = ParcelWriter.beginObject(parcel, 20293);
    // Each int field is written as a header carrying its id, followed by the raw int value.
    ParcelWriter.writeHeader(parcel, 1, 4);
    parcel.writeInt(this.first);
    ParcelWriter.writeHeader(parcel, 2, 4);
    parcel.writeInt(this.second);
    ParcelWriter.writeHeader(parcel, 3, 4);
    parcel.writeInt(this.third);
    ParcelWriter.writeHeader(parcel, 4, 4);
    parcel.writeInt(this.fourth);
    ParcelWriter.writeHeader(parcel, 5, 4);
    parcel.writeInt(this.fifth);
    ParcelWriter.writeHeader(parcel, 6, 4);
    parcel.writeInt(this.sixth);
    ParcelWriter.writeHeader(parcel, 7, 4);
    // The flag has no separate boolean form here: it is written as an int, 1 for true and 0 for
    // false.
    parcel.writeInt(this.flag ? 1 : 0);
    // The string is written last as field 8 by writeString, which writes its own header.
    ParcelWriter.writeString(parcel, 8, this.text);
    // start must be the offset returned by beginObject so that finishObject can close the object
    // correctly.
    ParcelWriter.finishObject(parcel, start);
  }
}
