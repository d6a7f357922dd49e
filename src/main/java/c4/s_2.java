/*
 * Every instance equals every other s_2 and hashes from the class object alone, so hash codes
 * agree with equals.
 */
package c4;

import java.util.Arrays;

public final class s_2
        implements com.google.android.gms.common.api.a_2.d_2 {
    @Override
    public final boolean equals(Object other) {
        return other instanceof s_2;
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[] { s_2.class });
    }
}
