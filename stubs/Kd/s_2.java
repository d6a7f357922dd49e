// Adapter for Kd.s_2 (io.branch.referral.PrefHelper of Branch 5.2.0): getInstance(Context) and the
// install-metadata lookup, which 5.2.0 keeps package-private, read through its public metadata object.
package Kd;

import android.content.Context;
import io.branch.referral.PrefHelper;

public final class s_2 {

    private final PrefHelper prefHelper;

    private s_2(PrefHelper prefHelper) {
        this.prefHelper = prefHelper;
    }

    public static s_2 d(Context context) {
        return new s_2(PrefHelper.getInstance(context));
    }

    public String c(String key) {
        Object value = prefHelper.getInstallMetadata().opt(key);
        return value == null ? null : value.toString();
    }
}
