/*
 * Parcelable creator that rebuilds an a_2.d_2 from one boolean. It scans headers until the end
 * position from l4.b_2.o, reads field 1 through l4.b_2.i, and hands any other field to l4.b_2.n.
 */
package c4;

import android.os.Parcel;
import android.os.Parcelable;

public final class o_2
        implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int validateObjectHeader = l4.b_2.o(parcel);
        boolean flag = false;
        while (parcel.dataPosition() < validateObjectHeader) {
            int readHeader = parcel.readInt();
            // Casting to char keeps the header's low 16 bits as the field id. If field 1 is
            // absent, the flag stays false.
            switch ((char) readHeader) {
                case '\001':
                    flag = l4.b_2.i(parcel, readHeader);
                    break;
                default:
                    l4.b_2.n(parcel, readHeader);
                    break;
            }
        }
        l4.b_2.h(parcel, validateObjectHeader);
        return new a_2.d_2(flag);
    }

    @Override
    public final Object[] newArray(int size) {
        return new a_2.d_2[size];
    }
}
