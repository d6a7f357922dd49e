/*
 * Parcelable creator that rebuilds a d_2 from a g_2, a string and an int. It reads one header per
 * field until the end position from l4.b_2.o, routes ids 1, 2 and 3 to their readers, and passes
 * other ids to l4.b_2.n. It then calls l4.b_2.h with that end position.
 */
package c4;

import android.os.Parcel;
import android.os.Parcelable;

public final class p_2
        implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int validateObjectHeader = l4.b_2.o(parcel);
        // Absent fields keep these defaults of 0 and null; if an id appears twice, the later read
        // wins.
        int intValue = 0;
        g_2 svgCircleAttributes = null;
        String svgAttributesMap = null;
        while (parcel.dataPosition() < validateObjectHeader) {
            int readHeader = parcel.readInt();
            switch ((char) readHeader) {
                case '\001':
                    svgCircleAttributes = l4.b_2.c(parcel, readHeader, g_2.CREATOR);
                    break;
                case '\002':
                    svgAttributesMap = l4.b_2.d(parcel, readHeader);
                    break;
                case '\003':
                    intValue = l4.b_2.k(parcel, readHeader);
                    break;
                default:
                    l4.b_2.n(parcel, readHeader);
                    break;
            }
        }
        l4.b_2.h(parcel, validateObjectHeader);
        return new d_2(svgCircleAttributes, svgAttributesMap, intValue);
    }

    @Override
    public final Object[] newArray(int size) {
        return new d_2[size];
    }
}
