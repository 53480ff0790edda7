package app.collect;

import android.os.Parcel;
import android.os.Parcelable;
import parcel.ParcelReader;

/**
 * Reads a ParcelRecord field by field up to the end position given by the header.
 */
public final class ParcelRecordCreator implements Parcelable.Creator<ParcelRecord> {
  @Override
  public ParcelRecord createFromParcel(Parcel parcel) {
    int end = ParcelReader.validateHeader(parcel);
    // Ids 1 to 8 match those written by ParcelRecord; missing fields stay 0, false or null.
    int[] ints = new int[6];
    boolean flag = false;
    String text = null;
    while (parcel.dataPosition() < end) {
      int header = parcel.readInt();
      // the low 16 bits of the header hold the field id
      char c = (char) header;
      // Ids 1 to 6 fill ints in order; for example, id 3 goes to ints[2].
      if (c >= 1 && c <= 6) {
        ints[c - 1] = ParcelReader.readInt(parcel, header);
      } else if (c == 7) {
        flag = ParcelReader.readInt(parcel, header) != 0;
      } else if (c == 8) {
        text = ParcelReader.readString(parcel, header);
      } else {
        // Unknown ids are skipped, so extra fields do not stop the read.
        ParcelReader.skipField(parcel, header);
      }
    }
    ParcelReader.ensureAtEnd(parcel, end);
    return new ParcelRecord(ints[0], ints[1], ints[2], ints[3], ints[4], ints[5], flag, text);
  }

  @Override
  public ParcelRecord[] newArray(int i) {
    return new ParcelRecord[i];
  }
}
