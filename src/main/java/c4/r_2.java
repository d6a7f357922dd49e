package c4;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

public final class r_2 implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = l4.b_2.o(parcel);
        String resources = null;
        String uRL = null;
        String userAgentString = null;
        String codeEditStyle = null;
        Uri fEnglish = null;
        String tamilString = null;
        String arabicString = null;
        String laoString = null;
        w4.q_2 layoutEditParams = null;

        while(parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch ((char)header) {
                case '\u0001':
                    resources = l4.b_2.d(parcel, header);
                    break;
                case '\u0002':
                    uRL = l4.b_2.d(parcel, header);
                    break;
                case '\u0003':
                    userAgentString = l4.b_2.d(parcel, header);
                    break;
                case '\u0004':
                    codeEditStyle = l4.b_2.d(parcel, header);
                    break;
                case '\u0005':
                    fEnglish = l4.b_2.c(parcel, header, Uri.CREATOR);
                    break;
                case '\u0006':
                    tamilString = l4.b_2.d(parcel, header);
                    break;
                case '\u0007':
                    arabicString = l4.b_2.d(parcel, header);
                    break;
                case '\b':
                    laoString = l4.b_2.d(parcel, header);
                    break;
                case '\t':
                    layoutEditParams = l4.b_2.c(parcel, header, w4.q_2.CREATOR);
                    break;
                default:
                    l4.b_2.n(parcel, header);
            }
        }

        l4.b_2.h(parcel, end);
        return new f_2(resources, uRL,userAgentString,codeEditStyle,fEnglish,tamilString,arabicString,laoString,layoutEditParams);
    }

    @Override
    public final Object[] newArray(int i) {
        return new f_2[i];
    }
}
