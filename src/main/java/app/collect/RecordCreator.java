package app.collect;

import android.os.Parcel;
import android.os.Parcelable;
import parcel.ParcelReader;

public final class RecordCreator implements Parcelable.Creator {
  @Override
  public Object createFromParcel(Parcel parcel) {
    int end = ParcelReader.validateHeader(parcel);
    String first = null;
    String second = null;
    String third = null;
    String fourth = null;
    String fifth = null;
    String sixth = null;
    String seventh = null;
    while (parcel.dataPosition() < end) {
      int header = parcel.readInt();
      // the low 16 bits of the header hold the field id
      switch ((char) header) {
        case '\u0002':
          first = ParcelReader.readString(parcel, header);
          break;
        case '\u0003':
          second = ParcelReader.readString(parcel, header);
          break;
        case '\u0004':
          third = ParcelReader.readString(parcel, header);
          break;
        case '\u0005':
          fourth = ParcelReader.readString(parcel, header);
          break;
        case '\u0006':
          fifth = ParcelReader.readString(parcel, header);
          break;
        case '\u0007':
          sixth = ParcelReader.readString(parcel, header);
          break;
        case '\b':
          seventh = ParcelReader.readString(parcel, header);
          break;
        default:
          ParcelReader.skipField(parcel, header);
          break;
      }
    }
    ParcelReader.ensureAtEnd(parcel, end);
    TextRecord record = new TextRecord(0);
    record.first = first;
    record.second = second;
    record.third = third;
    record.fourth = fourth;
    record.fifth = fifth;
    record.sixth = sixth;
    record.seventh = seventh;
    return record;
  }

  @Override
  public Object[] newArray(int i) {
    return new TextRecord[i];
  }
}
