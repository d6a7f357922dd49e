/*
 * Parcelable creator that rebuilds a g_2 from two strings. It reads field 1 into first and field 2
 * into second, and skips other fields through l4.b_2.n until the end position from l4.b_2.o.
 */
package c4;

import android.os.Parcel;
import android.os.Parcelable;

public final class t_2
        implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int validateObjectHeader = l4.b_2.o(parcel);
        String second = null;
        String first = null;
        while (parcel.dataPosition() < validateObjectHeader) {
            int readHeader = parcel.readInt();
            switch ((char) readHeader) {
                case '\001':
                    first = l4.b_2.d(parcel, readHeader);
                    break;
                case '\002':
                    second = l4.b_2.d(parcel, readHeader);
                    break;
                default:
                    l4.b_2.n(parcel, readHeader);
                    break;
            }
        }
        l4.b_2.h(parcel, validateObjectHeader);
        // The arguments go in field-id order, first then second, even though the locals are
        // declared the other way round; a missing field passes null.
        return new g_2(first, second);
    }

    @Override
    public final Object[] newArray(int size) {
        return new g_2[size];
    }
}
