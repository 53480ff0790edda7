/*
 * Rebuilds a DoublePair from a parcel by reading tagged fields until the end offset given by
 * validateHeader. The code checks the field id in each header and routes the field to first,
 * second or skipField, then checks the end with ensureAtEnd.
 */
package app.collect;

import android.os.Parcel;
import android.os.Parcelable;
import parcel.ParcelReader;

public final class DoublePairCreator implements Parcelable.Creator {
  @Override
  public Object createFromParcel(Parcel parcel) {
    int end = ParcelReader.validateHeader(parcel);
    double first = 0.0d;
    double second = 0.0d;
    while (parcel.dataPosition() < end) {
      int header = parcel.readInt();
      // the low 16 bits of the header hold the field id
      char c = (char) header;
      // Id 2 sets first and id 3 sets second. Any other id is skipped, so unknown fields are
      // tolerated, and a missing field stays 0.0.
      if (c == 2) {
        first = ParcelReader.readDouble(parcel, header);
      } else if (c != 3) {
        ParcelReader.skipField(parcel, header);
      } else {
        second = ParcelReader.readDouble(parcel, header);
      }
    }
    ParcelReader.ensureAtEnd(parcel, end);
    DoublePair pair = new DoublePair(0);
    pair.first = first;
    pair.second = second;
    return pair;
  }

  @Override
  public Object[] newArray(int i) {
    return new DoublePair[i];
  }
}
