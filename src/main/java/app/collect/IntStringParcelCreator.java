package app.collect;

import android.os.Parcel;
import android.os.Parcelable;
import parcel.ParcelReader;

public final class IntStringParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(final Parcel parcel) {
        final int end = ParcelReader.validateHeader(parcel);
        int intValue = 0;
        String stringValue = null;
        while (parcel.dataPosition() < end) {
            final int header = parcel.readInt();
            final char fieldId = (char)header;
            if (fieldId != '\u0001') {
                if (fieldId != '\u0002') {
                    ParcelReader.skipField(parcel, header);
                }
                else {
                    stringValue = ParcelReader.readString(parcel, header);
                }
            }
            else {
                intValue = ParcelReader.readInt(parcel, header);
            }
        }
        ParcelReader.ensureAtEnd(parcel, end);
        return new IntStringPayload(intValue, stringValue);
    }
    
    @Override
    public final Object[] newArray(final int size) {
        return new IntStringPayload[size];
    }
}
