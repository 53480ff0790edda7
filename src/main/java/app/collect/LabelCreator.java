/*
 * Rebuilds a LabelRecord from a parcel by reading tagged fields up to the end offset from
 * validateHeader. Id 2 gives the int code, and ids 3, 4 and 5 give the three strings in order. Any
 * other id is skipped.
 */
package app.collect;

import android.os.Parcel;
import android.os.Parcelable;
import parcel.ParcelReader;

public final class LabelCreator implements Parcelable.Creator {
  @Override
  public Object createFromParcel(Parcel parcel) {
    int end = ParcelReader.validateHeader(parcel);
    int code = 0;
    String firstText = null;
    String secondText = null;
    String thirdText = null;
    while (parcel.dataPosition() < end) {
      int header = parcel.readInt();
      // the low 16 bits of the header hold the field id
      char c = (char) header;
      if (c == 2) {
        code = ParcelReader.readInt(parcel, header);
      } else if (c == 3) {
        firstText = ParcelReader.readString(parcel, header);
      } else if (c == 4) {
        secondText = ParcelReader.readString(parcel, header);
      } else if (c != 5) {
        ParcelReader.skipField(parcel, header);
      } else {
        thirdText = ParcelReader.readString(parcel, header);
      }
    }
    ParcelReader.ensureAtEnd(parcel, end);
    LabelRecord record = new LabelRecord(0);
    record.code = code;
    record.firstText = firstText;
    record.secondText = secondText;
    record.thirdText = thirdText;
    return record;
  }

  @Override
  public Object[] newArray(int i) {
    return new LabelRecord[i];
  }
}
