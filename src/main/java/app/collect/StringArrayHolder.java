/*
 * Immutable holder of an int and a string array. It writes itself to a parcel as field 1 and field
 * 2, the same ids StringArrayCreator reads back.
 */
package app.collect;

import android.os.Parcel;
import android.os.Parcelable;
import parcel.ParcelableBase;
import writer.ParcelWriter;

public final class StringArrayHolder extends ParcelableBase {
  public static final Parcelable.Creator<StringArrayHolder> CREATOR = new StringArrayCreator();
  public final int number;
  public final String[] values;

  public StringArrayHolder(int number, String[] values) {
    this.number = number;
    this.values = values;
  }

  @Override
  public void writeToParcel(Parcel parcel, int i) {
    int start = ParcelWriter.beginObject(parcel, 20293);
    ParcelWriter.writeHeader(parcel, 1, 4);
    parcel.writeInt(this.number);
    // The array is written by writeStringArray as field 2, which writes its own header.
    ParcelWriter.writeStringArray(parcel, 2, this.values);
    ParcelWriter.finishObject(parcel, start);
  }
}
