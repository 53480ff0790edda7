// Stand-in for Play services' safe-parcel writer: writes id+length fields inside an object header to an android.os.Parcel.
package writer;

import android.os.Parcel;

public final class ParcelWriter {
  /** A field header: id in the low 16 bits, length in the high ones or in a following int. */
  public static void writeHeader(Parcel parcel, int id, int size) {
    if (size >= 0xFFFF) {
      parcel.writeInt(0xFFFF0000 | id);
      parcel.writeInt(size);
    } else {
      parcel.writeInt(size << 16 | id);
    }
  }

  /** Starts a field of yet unknown length; returns the position its contents start at. */
  public static int beginObject(Parcel parcel, int id) {
    parcel.writeInt(0xFFFF0000 | id);
    parcel.writeInt(0);
    return parcel.dataPosition();
  }

  /** Fills in the length of the field begun at start. */
  public static void finishObject(Parcel parcel, int start) {
    int end = parcel.dataPosition();
    parcel.setDataPosition(start - 4);
    parcel.writeInt(end - start);
    parcel.setDataPosition(end);
  }

  public static void writeString(Parcel parcel, int id, String value) {
    // A null value writes nothing; the library can instead write an empty header.
    if (value != null) {
      int start = beginObject(parcel, id);
      parcel.writeString(value);
      finishObject(parcel, start);
    }
  }

  public static void writeStringArray(Parcel parcel, int id, String[] values) {
    if (values != null) {
      int start = beginObject(parcel, id);
      parcel.writeStringArray(values);
      finishObject(parcel, start);
    }
  }
}
