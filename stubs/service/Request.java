// Stand-in for Play services: the request parcelled to the service, carrying its values.
package service;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public class Request implements Parcelable {
  public final Bundle values;

  public Request(Bundle values) {
    this.values = values;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeBundle(values);
  }
}
