/*
 * Rebuilds a StringArrayHolder from a parcel by reading tagged fields up to the end offset from
 * validateHeader. Id 1 sets number and id 2 sets the string array. Other ids are skipped.
 */
package app.collect;

import android.os.Parcel;
import android.os.Parcelable;
import parcel.ParcelReader;

public final class StringArrayCreator implements Parcelable.Creator {
  @Override
  public Object createFromParcel(Parcel parcel) {
    int end = ParcelReader.validateHeader(parcel);
    String[] values = null;
    int number = 0;
    while (parcel.dataPosition() < end) {
      int header = parcel.readInt();
      // the low 16 bits of the header hold the field id
      char c = (char) header;
      if (c == 1) {
        number = ParcelReader.readInt(parcel, header);
      } else if (c != 2) {
        ParcelReader.skipField(parcel, header);
      } else {
        values = ParcelReader.readStringArray(parcel, header);
      }
    }
    ParcelReader.ensureAtEnd(parcel, end);
    // A field that is absent leaves number at 0 or values at null. The holder is built only after
    // ensureAtEnd has run.
    return new StringArrayHolder(number, values);
  }

  @Override
  public Object[] newArray(int i) {
    return new StringArrayHolder[i];
  }
}
