// Stand-in for Play services' parcel writer: binders and parcelables preceded by a presence flag.
package binder;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelWriter {
  private ParcelWriter() {
  }

  public static void writeBinder(Parcel parcel, IBinder binder) {
    parcel.writeStrongBinder(binder);
  }

  /** Writes 0 for null, else 1 and the parcelable's fields. */
  public static void writeParcelable(Parcel parcel, Parcelable value) {
    if (value == null) {
      parcel.writeInt(0);
    } else {
      parcel.writeInt(1);
      value.writeToParcel(parcel, 0);
    }
  }
}
