// Stand-in for Play services' safe-parcel reader: reads id+length fields inside an object header from an android.os.Parcel.
package parcel;

import android.os.BadParcelableException;
import android.os.Parcel;

public final class ParcelReader {
  static final int OBJECT_HEADER = 20293;

  /** Field length from a header: the high 16 bits, or a following int when they are all set. */
  static int readSize(Parcel parcel, int header) {
    return (header & 0xFFFF0000) != 0xFFFF0000 ? header >>> 16 : parcel.readInt();
  }

  /** Reads the object header and returns the position where the object ends. */
  public static int validateHeader(Parcel parcel) {
    int header = parcel.readInt();
    int size = readSize(parcel, header);
    int start = parcel.dataPosition();
    if ((char) header != OBJECT_HEADER) {
      throw new BadParcelableException("Expected object header. Got 0x" + Integer.toHexString(header));
    }
    int end = start + size;
    if (end < start || end > parcel.dataSize()) {
      throw new BadParcelableException("Size read is invalid start=" + start + " end=" + end);
    }
    return end;
  }

  static void expectSize(Parcel parcel, int header, int expected) {
    int size = readSize(parcel, header);
    if (size != expected) {
      throw new BadParcelableException("Expected size " + expected + " got " + size);
    }
  }

  static void moveTo(Parcel parcel, int position) {
    // Past the data end this stub throws; Play services' reader only sets the position.
    if (position > parcel.dataSize()) {
      throw new BadParcelableException("Field runs past the data end=" + position);
    }
    parcel.setDataPosition(position);
  }

  public static int readInt(Parcel parcel, int header) {
    expectSize(parcel, header, 4);
    return parcel.readInt();
  }

  public static double readDouble(Parcel parcel, int header) {
    expectSize(parcel, header, 8);
    return parcel.readDouble();
  }

  public static String readString(Parcel parcel, int header) {
    int size = readSize(parcel, header);
    int start = parcel.dataPosition();
    if (size == 0) {
      return null;
    }
    String value = parcel.readString();
    moveTo(parcel, start + size);
    return value;
  }

  public static String[] readStringArray(Parcel parcel, int header) {
    int size = readSize(parcel, header);
    int start = parcel.dataPosition();
    if (size == 0) {
      return null;
    }
    String[] values = parcel.createStringArray();
    moveTo(parcel, start + size);
    return values;
  }

  public static void skipField(Parcel parcel, int header) {
    int size = readSize(parcel, header);
    moveTo(parcel, parcel.dataPosition() + size);
  }

  /** Refuses an object whose fields did not end exactly at its end. */
  public static void ensureAtEnd(Parcel parcel, int end) {
    if (parcel.dataPosition() != end) {
      throw new BadParcelableException("Overread allowed size end=" + end);
    }
  }
}
