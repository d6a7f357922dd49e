// Stand-in for Kd.h_2, the logger of a newer Branch SDK (BranchLogger, not in the served 5.2.0):
// d (a), w (f), the enabled flag (b) and the level check (c), handing on to stubs/branch/BranchLogger.
package Kd;

import android.util.Log;
import branch.BranchLogger;

public final class h_2 {

    public enum a_2 { ERROR, WARN, INFO, DEBUG, VERBOSE }

    // Read once, when the class first loads; a() and f() read the switch on each call.
    public static boolean b = BranchLogger.INSTANCE.getEnabled();

    private h_2() {
    }

    public static boolean c(a_2 level) {
        return level.ordinal() <= a_2.values().length - 1 - BranchLogger.INSTANCE.getLevel().ordinal();
    }

    public static void a(String message) {
        if (BranchLogger.INSTANCE.getEnabled() && c(a_2.DEBUG) && message != null) Log.d("BranchSDK", message);
    }

    public static void f(String message) {
        if (BranchLogger.INSTANCE.getEnabled() && c(a_2.WARN) && message != null) Log.w("BranchSDK", message);
    }
}
