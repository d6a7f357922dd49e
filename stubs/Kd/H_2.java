// Adapter for Kd.H_2 (io.branch.referral.SystemObserver, package-private in the served Branch 5.2.0):
// the app package's name, as getPackageName(Context) gives it.
package Kd;

import android.content.Context;

public final class H_2 {

    private H_2() {
    }

    public static String f(Context context) {
        return context == null ? "" : context.getPackageName();
    }
}
