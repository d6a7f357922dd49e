/*
 * Parcelable creator that rebuilds an e_2 holding one PendingIntent, read through
 * PendingIntent.CREATOR from field 1. Other fields go to l4.b_2.n, and the scan stops at the end
 * position that l4.b_2.o returned.
 */
package c4;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

public final class q_2
        implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int validateObjectHeader = l4.b_2.o(parcel);
        // Stays null when field 1 is missing, and e_2 is then built with null.
        PendingIntent pendingIntent = null;
        while (parcel.dataPosition() < validateObjectHeader) {
            int readHeader = parcel.readInt();
            switch ((char) readHeader) {
                case '\001':
                    pendingIntent = l4.b_2.c(parcel, readHeader, PendingIntent.CREATOR);
                    break;
                default:
                    l4.b_2.n(parcel, readHeader);
                    break;
            }
        }
        l4.b_2.h(parcel, validateObjectHeader);
        return new e_2(pendingIntent);
    }

    @Override
    public final Object[] newArray(int size) {
        return new e_2[size];
    }
}
