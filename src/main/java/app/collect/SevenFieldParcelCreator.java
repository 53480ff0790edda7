/*
 * Parcelable creator that rebuilds a SevenFieldPayload by reading tagged fields until the end
 * position returned from validateHeader, then builds the payload from seven strings. Fields may
 * arrive in any order: ids 1 to 7 fill the strings in turn and any other id is skipped.
 */
package app.collect;

import android.os.Parcel;
import android.os.Parcelable;
import parcel.ParcelReader;

public final class SevenFieldParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(final Parcel parcel) {
        final int end = ParcelReader.validateHeader(parcel);
        String first = null;
        // Every string starts null, so a field missing from the parcel stays null in the payload.
        String second = first;
        String third = first;
        String fourth = first;
        String fifth = first;
        String sixth = first;
        String seventh = first;
        while (parcel.dataPosition() < end) {
            final int header = parcel.readInt();
            // The id is the low 16 bits of the header; for example, header 0x00050003 selects case
            // 3. If an id repeats, the last value read wins.
            switch ((char)header) {
                default: {
                    ParcelReader.skipField(parcel, header);
                    continue;
                }
                case 1: {
                    first = ParcelReader.readString(parcel, header);
                    continue;
                }
                case 2: {
                    second = ParcelReader.readString(parcel, header);
                    continue;
                }
                case 3: {
                    third = ParcelReader.readString(parcel, header);
                    continue;
                }
                case 4: {
                    fourth = ParcelReader.readString(parcel, header);
                    continue;
                }
                case 5: {
                    fifth = ParcelReader.readString(parcel, header);
                    continue;
                }
                case 6: {
                    sixth = ParcelReader.readString(parcel, header);
                    continue;
                }
                case 7: {
                    seventh = ParcelReader.readString(parcel, header);
                    continue;
                }
            }
        }
        ParcelReader.ensureAtEnd(parcel, end);
        return new SevenFieldPayload(first, second, third, fourth, fifth, sixth, seventh);
    }
    
    @Override
    public final Object[] newArray(final int size) {
        // Typed array of the given size with every slot null.
        return new SevenFieldPayload[size];
    }
}
