// Stand-in for the payment library's logger (pl.welrilin.p24lib.helpers.Logger), which is not in the
// tree: writes to the Android log.
package pl.welrilin.p24lib.helpers;

import android.util.Log;

public class Logger {

    public static void log(String tag, String message) {
        Log.d(tag, message);
    }
}
